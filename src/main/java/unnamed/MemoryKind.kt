package unnamed

/**
 * What an assistant memory row holds; stored by name in memory_items.kind. The settings' list labels
 * the seventh and eighth kinds by position ("Guardado", "Palavra aprendida"); no first-commit file
 * names the kinds before them, so KIND_1 to KIND_6 only hold their places.
 */
enum class MemoryKind { NOTE, KIND_1, KIND_2, KIND_3, KIND_4, KIND_5, KIND_6, LEARNED_WORD }
