package unnamed

import androidx.compose.runtime.MutableState

/**
 * The two on/off states PairResetter turns off when its effect is disposed, written from that
 * caller.
 */
class TogglePair(
    @JvmField val first: MutableState<Boolean>,
    @JvmField val second: MutableState<Boolean>,
)
