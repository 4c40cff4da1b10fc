package unnamed

import java.time.LocalDate

/**
 * One period of one day, summed up from its forecast hours (WeatherUtils.buildDayForecast): the
 * rounded [temperature] (°C; the afternoon's peak, else the average), the most severe
 * [condition], whether it [willRain], the highest [rainChance] (%) of its hours and the [hour]
 * the rain starts, when an hourly forecast tells it.
 */
class ForecastDay(
    @JvmField val date: LocalDate,
    @JvmField val period: DayPeriod,
    @JvmField val temperature: Int,
    @JvmField val condition: WeatherCondition,
    @JvmField val willRain: Boolean,
    @JvmField val rainChance: Int?,
    @JvmField val hour: Int?,
) {
    /** [condition], as the weather screen's cards name it. */
    val kind: WeatherCondition get() = condition

    /** [willRain], as the weather screen's cards name it. */
    val rain: Boolean get() = willRain
}

/** A card of the weather screen: one [ForecastDay]. */
typealias ForecastSlot = ForecastDay
