/*
 * Suspends until the deferred chunk result is ready, then returns it.
 */
package unnamed

import kotlinx.coroutines.Deferred

private suspend fun Deferred<GeminiSpeech.ChunkResult>.speakChunksResult(): GeminiSpeech.ChunkResult {
    return await()
}
