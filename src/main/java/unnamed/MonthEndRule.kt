package unnamed

/**
 * What a monthly reminder does in a month too short for its day (the 31st in April): fire on the
 * month's last day, or skip that month.
 */
enum class MonthEndRule(@JvmField val label: String) {
    LAST_DAY("No último dia do mês"),
    SKIP("Pular esse mês"),
}
