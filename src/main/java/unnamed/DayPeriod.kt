package unnamed

/**
 * A part of the day as the weather screen and the forecast sentences group the hours: its spoken
 * [label] and its hours [startHour]..[endHour], both inclusive. The hours from 0 to 5 belong to
 * none.
 */
enum class DayPeriod(@JvmField val label: String, @JvmField val startHour: Byte, @JvmField val endHour: Byte) {
    MORNING("de manhã", 6, 11),
    AFTERNOON("à tarde", 12, 17),
    NIGHT("à noite", 18, 23),
}
