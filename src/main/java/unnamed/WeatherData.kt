package unnamed

/**
 * A forecast for a city as the repository hands it out: when it was fetched (epoch ms) and
 * whether it is an old copy shown because the network failed.
 */
data class WeatherData(
    @JvmField val city: CityInfo,
    @JvmField val data: ForecastData,
    @JvmField val fetchedAt: Long,
    @JvmField val offline: Boolean,
) {
    companion object {
        /** The same forecast, marked as an old copy. */
        @JvmStatic
        fun markStale(weather: WeatherData): WeatherData = weather.copy(offline = true)
    }
}
