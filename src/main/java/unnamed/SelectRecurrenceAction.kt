package unnamed

import androidx.compose.runtime.MutableState

/**
 * The click of one chip of the reminder form's "5. Repetir?" row (RepeatTypeSelector): writes that
 * chip's [recurrence] into [typeState]. [kind] is R8's index in its merged lambda class; the first
 * commit calls only kind 1, this one.
 */
class SelectRecurrenceAction(
    private val recurrence: Recurrence,
    private val typeState: MutableState<Recurrence>,
    kind: Byte,
) : () -> Unit {
    override fun invoke() {
        typeState.value = recurrence
    }
}
