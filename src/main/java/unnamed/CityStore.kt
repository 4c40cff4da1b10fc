package unnamed

/**
 * The city the weather screen shows, kept in the weather repository's "tempo" preferences under
 * the entries [WeatherRepository.loadSavedCity] reads (city_name, city_state, and city_lat /
 * city_lon as the raw bits of the doubles).
 */
class CityStore(private val repository: WeatherRepository) {
    /** The saved city, or null when none was chosen yet. */
    fun load(): CityInfo? = repository.loadSavedCity()

    /** Keeps [city] as the one to show. */
    fun save(city: CityInfo) {
        repository.prefs.edit()
            .putString("city_name", city.name)
            .putString("city_state", city.state)
            .putLong("city_lat", java.lang.Double.doubleToRawLongBits(city.lat))
            .putLong("city_lon", java.lang.Double.doubleToRawLongBits(city.lon))
            .apply()
    }
}
