package unnamed

/** How much the app spends on AI and network work; stored by name() in the settings. */
enum class OperationMode { ECONOMICO, INTELIGENTE }
