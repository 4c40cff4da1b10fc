package unnamed

/**
 * The sky in a forecast hour. The order runs from fair to severe: callers pick the day's
 * dominant condition as the one with the highest ordinal, and the icon and summary texts are
 * chosen by ordinal (0 clear, 1 partly cloudy, 2 cloudy, 3 fog, 4 rain, 5 storm).
 */
enum class WeatherCondition(@JvmField val label: String) {
    CLEAR("céu limpo"),
    PARTLY("algumas nuvens"),
    CLOUDY("nublado"),
    FOG("neblina"),
    RAIN("chuva"),
    STORM("chuva forte com trovoada");

    companion object {
        /**
         * Reads a MET Norway symbol code ("clearsky_day", "partlycloudy_night", "lightrainshowers_day",
         * "heavyrainandthunder"...): the day/night/polar-twilight suffix is dropped and the rest is
         * matched by what it contains. Null for a null or blank code.
         */
        fun fromSymbol(symbol: String?): WeatherCondition? {
            if (symbol.isNullOrBlank()) return null
            val s = symbol.lowercase().substringBefore('_')
            return when {
                "thunder" in s -> STORM
                "rain" in s || "sleet" in s || "snow" in s || "drizzle" in s -> RAIN
                "fog" in s -> FOG
                s == "cloudy" -> CLOUDY
                "partlycloudy" in s || "fair" in s -> PARTLY
                "clearsky" in s -> CLEAR
                else -> CLOUDY
            }
        }
    }
}
