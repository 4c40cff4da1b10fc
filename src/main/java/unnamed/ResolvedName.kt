package unnamed

/**
 * How the assistant names a contact aloud: the [name] ("Maria", "sua esposa"), its grammatical
 * [kind], and whether the name is a possessive turned to the user's point of view
 * ([receiverReference], "minha esposa" said back as "sua esposa").
 */
data class ResolvedName(
    @JvmField val name: String,
    @JvmField val kind: ContactKind,
    @JvmField val receiverReference: Boolean,
) : SenderLabel {
    /** "do João", "da Maria", "da sua esposa", "de Alex": after "mensagem", "telefone". */
    fun shortName(): String = when (kind) {
        ContactKind.MASCULINE -> "do $name"
        ContactKind.FEMININE -> "da $name"
        ContactKind.UNKNOWN -> "de $name"
    }

    /** The name opening a sentence, capitalised: "Maria", "Sua esposa". */
    override fun asSubject(): String = TextSimilarity.capitalizeFirst(name)

    /** [shortName]: "da Maria", "do João", "de Alex". */
    override fun asComplement(): String = shortName()
}
