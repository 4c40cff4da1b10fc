package unnamed

import java.time.LocalDateTime

/** A city's forecast, hour by hour in time order, as fetched at [fetchedAt] (epoch ms). */
open class ForecastData(
    @JvmField val cityName: String,
    @JvmField val fetchedAt: Long,
    @JvmField val hours: List<HourForecast>,
) {
    /** [hours], as the parser names them. */
    @JvmField val points: List<HourForecast> = hours

    override fun equals(other: Any?) =
        other is ForecastData && cityName == other.cityName && fetchedAt == other.fetchedAt && hours == other.hours

    override fun hashCode() = (cityName.hashCode() * 31 + fetchedAt.hashCode()) * 31 + hours.hashCode()

    override fun toString() = "ForecastData(cityName=$cityName, fetchedAt=$fetchedAt, hours=$hours)"
}

/** [ForecastData] as the weather repository's parser builds it. */
class Forecast(cityName: String, fetchedAt: Long, points: List<HourForecast>) : ForecastData(cityName, fetchedAt, points)

/**
 * One hour of forecast: temperature (°C), condition (null when the forecast gave no symbol), rain amount (mm) and chance (%), and whether
 * it came from a one-hour block ([flagged]) rather than being spread from a six-hour one. The
 * forecast gives no UV index, so [uvIndex] stays null.
 */
open class HourForecast(
    @JvmField val time: LocalDateTime,
    @JvmField val temperature: Double,
    @JvmField val condition: WeatherCondition?,
    @JvmField val precipitation: Double?,
    @JvmField val precipitationChance: Int?,
    @JvmField val flagged: Boolean,
    @JvmField val uvIndex: Int?,
) {
    /** [condition], as the weather screen names it. */
    val kind: WeatherCondition? get() = condition

    override fun equals(other: Any?) =
        other is HourForecast && time == other.time && temperature == other.temperature &&
            condition == other.condition && precipitation == other.precipitation &&
            precipitationChance == other.precipitationChance && flagged == other.flagged && uvIndex == other.uvIndex

    override fun hashCode() =
        listOf(time, temperature, condition, precipitation, precipitationChance, flagged, uvIndex).hashCode()

    override fun toString() =
        "HourForecast(time=$time, temperature=$temperature, condition=$condition, precipitation=$precipitation, " +
            "precipitationChance=$precipitationChance, flagged=$flagged)"
}

/** [HourForecast] as the weather repository's parser builds it. */
class ForecastPoint(
    time: LocalDateTime,
    temperature: Double,
    condition: WeatherCondition?,
    precipitation: Double?,
    precipitationChance: Int?,
    flagged: Boolean,
) : HourForecast(time, temperature, condition, precipitation, precipitationChance, flagged, null)
