package unnamed

/**
 * How a route is travelled (TravelModeDetector): the spoken label ("Vou abrir o caminho ..., a pé")
 * and the value of Google Maps' travelmode parameter.
 */
enum class LocationInfo(@JvmField val label: String, @JvmField val value: String) {
    WALKING("a pé", "walking"),
    TRANSIT("de transporte público", "transit"),
    DRIVING("de carro", "driving"),
    BICYCLING("de bicicleta", "bicycling"),
}
