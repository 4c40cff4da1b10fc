package unnamed

import kotlinx.coroutines.CoroutineScope

internal class q10(
    val e: r10,
    val f: bt3
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs o10.a once with a fresh w10 built from f and 0. There is no loop and no result.
        o10.a(e, w10(f, 0))
    }
}
