package unnamed

/**
 * What TravelModeDetector.parseRoute made of a spoken route request: a [Route] (origin, destination
 * and travel mode) or [None] when no place was named.
 */
sealed class RouteParseResult {
    /** No destination could be read from the words. */
    object None : RouteParseResult()

    /** The route asked for. */
    data class Route(@JvmField val request: RouteRequest) : RouteParseResult()
}
