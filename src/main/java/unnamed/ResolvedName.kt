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

    // The names AssistantFlow reads the same values by.
    /** [kind]: ordinal 0 is "ele", 1 "ela", 2 the name itself. */
    @JvmField val gender: ContactKind = kind
    /** [shortName]: "Não tem mensagem nova da Maria". */
    fun withPreposition(): String = shortName()
    /** [asSubject]: "Maria", "Sua esposa". */
    fun capitalizedName(): String = asSubject()
    /** [asSubject], opening a sentence: "Maria mandou três mensagens." */
    fun displayName(): String = asSubject()
    /** [shortName]: "Não tenho o telefone da Maria". */
    fun label(): String = shortName()
}
