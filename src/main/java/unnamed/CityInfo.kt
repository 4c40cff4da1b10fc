package unnamed

/** A city the weather screen looks up: [CityWeather] under the name the weather repository uses. */
class CityInfo(name: String, state: String?, lat: Double, lon: Double) : CityWeather(name, state, lat, lon) {
    /** The cache and preference key: [toSearchKey]. */
    fun key(): String = toSearchKey()
}
