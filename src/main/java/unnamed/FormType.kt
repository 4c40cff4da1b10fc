package unnamed

/**
 * The form a medicine comes in, with the words used to speak a dose of it ("1 comprimido",
 * "2 gotas"). The order is DoseParser's pattern order and the order of the assistant's question
 * ("comprimido, cápsula, gotas, líquido, insulina ou bombinha"); OTHER is the fallback.
 */
enum class FormType(
    @JvmField val singular: String,
    @JvmField val plural: String,
    @JvmField val label: String,
) {
    TABLET("comprimido", "comprimidos", "Comprimido"),
    CAPSULE("cápsula", "cápsulas", "Cápsula"),
    DROPS("gota", "gotas", "Gotas"),
    LIQUID("ml", "ml", "Líquido"),
    INSULIN("unidade", "unidades", "Insulina"),
    INHALER("jato", "jatos", "Bombinha"),
    SACHET("sachê", "sachês", "Sachê"),
    OINTMENT("aplicação", "aplicações", "Pomada"),
    OTHER("dose", "doses", "Outro");

    /** The chip text, under the name the form chips read it by. */
    @JvmField val kind: String = label

    /** Whether a dose of it may be half a unit (a tablet can be split): the form's "−"/"+" step by 0.5. */
    val allowsHalf: Boolean get() = this == TABLET

    /** What the amount counts, as the form's "Quanto de cada vez (...)" says it ("comprimidos", "ml"). */
    val unitLabel: String get() = plural

    /**
     * The voice session's question for the amount of each dose ("Quantos comprimidos?",
     * "Quantas gotas?").
     */
    val amountQuestion: String
        get() = (if (this in setOf(CAPSULE, DROPS, INSULIN, OINTMENT, OTHER)) "Quantas " else "Quantos ") + "$plural de cada vez?"

    companion object {
        /** Every form in declaration order, for the Java chip row that iterates them. */
        @JvmField val ENTRIES: List<FormType> = entries
    }
}
