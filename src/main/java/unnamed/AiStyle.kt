package unnamed

/**
 * Style of the AI's voice and answers; stored by name() in the settings. [prompt] is what the live
 * conversation's instructions (LiveVoiceController.connect) say of it.
 */
enum class AiStyle(@JvmField val prompt: String) {
    CALMO("Fale com calma, devagar e com carinho."),
}
