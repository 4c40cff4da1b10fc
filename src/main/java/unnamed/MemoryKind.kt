package unnamed

/** What an assistant memory row holds; stored by name in memory_items.kind. */
enum class MemoryKind { NOTE }
