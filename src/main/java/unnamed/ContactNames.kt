package unnamed

/** The recipient of a message as the voice session names it when it sends one. */
object ContactNames {
    /** "para a Maria", "para o João", "para Alex": "Vou mandar para a Maria: ...". */
    @JvmStatic
    fun describe(name: ResolvedName): String = when (name.kind) {
        ContactKind.MASCULINE -> "para o ${name.name}"
        ContactKind.FEMININE -> "para a ${name.name}"
        ContactKind.UNKNOWN -> "para ${name.name}"
    }
}
