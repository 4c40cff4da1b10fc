package unnamed

/**
 * One use of the route skill is counted under "maps.route" (skill_stats): a success when the
 * maps app opened ([enabled]), else a failure. Nothing is returned.
 */
suspend fun MainViewModel.saveMapsRouteCoroutine(enabled: Boolean) {
    // Failures while storing the count are ignored.
    runCatching { container.wordStore.recordSkillResult("maps.route", enabled) }
}
