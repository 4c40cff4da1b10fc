package unnamed

import kotlinx.coroutines.Deferred

/**
 * Suspends until the deferred completes, and rethrows its failure or cancellation.
 */
private suspend fun Deferred<ChunkRunner.ChunkResult>.speakChunksResult(): ChunkRunner.ChunkResult {
    return await()
}
