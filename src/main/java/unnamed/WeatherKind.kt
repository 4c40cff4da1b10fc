package unnamed

/** The sky of a forecast, as the weather screen names [WeatherCondition]. */
typealias WeatherKind = WeatherCondition
