package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** An Int snapshot state (mutableIntStateOf) under the name the decompiled Java constructs. */
class SnapshotMutableIntState(value: Int) : MutableIntState by mutableIntStateOf(value)
