package unnamed

/**
 * A step-by-step guide for another app (or for this one): its id, title, the app's package (null
 * for a system screen or this app), the words that find it, and its steps.
 */
data class Tutorial(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val packageName: String?,
    @JvmField val keywords: List<String>,
    @JvmField val steps: List<TutorialStep>,
) {
    /**
     * The catalogue's form, which passes Kotlin's default-argument mask as well: every argument
     * it names is given, so the mask changes nothing here.
     */
    constructor(id: String, title: String, packageName: String?, keywords: List<String>, steps: List<TutorialStep>, defaults: Int) :
        this(id, title, packageName, keywords, steps)

    /** The steps, under the name the tutorial list gives them ("Parou no passo 3 de 5"). */
    val instructions: List<TutorialStep> get() = steps
    /** What the guide teaches, as the voice session announces it ("Vou te ensinar: mandar áudio no WhatsApp"): the [title]. */
    @JvmField val description: String = title
}
