package unnamed

import androidx.compose.runtime.MutableState

/**
 * The two on/off states PairResetter turns off when its effect is disposed, written from that
 * caller (issue 81).
 */
class TogglePair(
    @JvmField val first: MutableState<Boolean>,
    @JvmField val second: MutableState<Boolean>,
)
