package unnamed

/** The day a spoken request names ("hoje", "ontem", "anteontem"). */
enum class Day {
    TODAY,
    YESTERDAY,
    DAY_BEFORE,
}
