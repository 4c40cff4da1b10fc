// Stands in for the lambda of foundation's rememberScrollableState, under the first commit's name
// SwitchedStateReader (the byte argument is R8's constructor tag): it calls the latest delta
// function the remembered state holds.
package unnamed

import androidx.compose.runtime.State

/** Passes a scroll delta to the function [state] holds now. */
class SwitchedStateReader(
    private val state: State<*>,
    @Suppress("UNUSED_PARAMETER") tag: Byte,
) : (Float) -> Float {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(delta: Float): Float = (state.value as (Float) -> Float)(delta)
}
