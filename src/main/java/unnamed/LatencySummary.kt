package unnamed

/**
 * One latency's measured samples as the diagnostics screen lists them: how many, the median
 * ([p50]), the 90th percentile ([p90]) and the largest, in ms.
 */
data class LatencySummary(val count: Int, val p50: Long, val p90: Long, val max: Long)
