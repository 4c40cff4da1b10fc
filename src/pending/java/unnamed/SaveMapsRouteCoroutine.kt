package unnamed

/**
 * The flag is stored under the key "maps.route". Nothing is returned.
 */
suspend fun MainViewModel.saveMapsRouteCoroutine(enabled: Boolean) {
    // Failures while storing the flag are ignored.
    runCatching { services.assistant.setFlag("maps.route", enabled) }
}
