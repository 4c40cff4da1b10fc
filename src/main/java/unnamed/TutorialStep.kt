package unnamed

/**
 * One step of a tutorial: the sentence said and shown, what the user does, where to look for the
 * thing to touch, tips for phones where it is elsewhere, and what the step can open.
 */
data class TutorialStep(
    @JvmField val text: String,
    @JvmField val kind: StepKind,
    @JvmField val hint: String? = null,
    @JvmField val hints: List<String> = emptyList(),
    @JvmField val action: LaunchAction? = null,
) {
    /**
     * The catalogue's form: each set bit of [defaults] leaves that argument at its default
     * (4 the hint, 8 the tips, 16 the launch action), as Kotlin's default arguments do.
     */
    constructor(text: String, kind: StepKind, hint: String?, hints: List<String>?, action: LaunchAction?, defaults: Int) : this(
        text,
        kind,
        if (defaults and 4 != 0) null else hint,
        if (defaults and 8 != 0 || hints == null) emptyList() else hints,
        if (defaults and 16 != 0) null else action,
    )
}
