package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

// What the weather screen (WeatherScreenKt) calls by its own names: the forecast helpers of
// WeatherUtils, the city's display name, the repository's saved city and time format.

/** The forecast hour nearest to [now] (WeatherUtils.nearestForecast), or null when none is left. */
fun currentWeatherAt(data: ForecastData, now: LocalDateTime): HourForecast? = WeatherUtils.nearestForecast(data, now)

/** The rest of today in one phrase, e.g. "Pode chover à tarde" (WeatherUtils.describeRemainingForecast). */
fun describeWeather(data: ForecastData, now: LocalDateTime): String = WeatherUtils.describeRemainingForecast(data, now)

/** The card for [period] of [date], or null when the forecast has no hour there (WeatherUtils.buildDayForecast). */
fun slotFor(data: ForecastData, date: LocalDate, period: DayPeriod): ForecastSlot? = WeatherUtils.buildDayForecast(data, date, period)

/** A font size of [base] sp that grows with the user's font scale up to [maxScale] (responsiveSize). */
@Composable
fun cappedSp(base: Float, maxScale: Float): TextUnit = responsiveSize(base, maxScale)

/** [CityWeather.displayName] as a property: "Recife – PE", or just the name without a state. */
val CityWeather.displayName: String get() = displayName()

/** The saved city of the weather screen (MainViewModel.repository is the container). */
val AppContainer.cityStore: CityStore get() = CityStore(cityRepository)

/** A forecast's fetch time ([at], epoch ms) as the screen shows it: "14:05", in the phone's zone. */
fun AppContainer.formatTime(at: Long): String =
    DateTimeFormatter.ofPattern("HH:mm").format(Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault()))
