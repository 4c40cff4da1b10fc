package unnamed

/** The day a spoken request names ("hoje", "ontem", "anteontem"). */
enum class Day(
    /** How many days back from today. */
    @JvmField val daysAgo: Long,
    /** The day's word, as the new-messages answer says it ("hoje não chegou mensagem"). */
    @JvmField val target: String,
) {
    TODAY(0, "hoje"),
    YESTERDAY(1, "ontem"),
    DAY_BEFORE(2, "anteontem");

    /** [target], as the reading answer opens with it ("Ontem não chegou mensagem da Maria"). */
    @JvmField val label: String = target
}
