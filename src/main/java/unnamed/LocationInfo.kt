package unnamed

/** How a route is travelled (TravelModeDetector), as the maps app names its modes. */
enum class LocationInfo(@JvmField val label: String) {
    WALKING("a pé"),
    TRANSIT("de transporte público"),
    DRIVING("de carro"),
    BICYCLING("de bicicleta"),
}
