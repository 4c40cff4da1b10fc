package unnamed

import androidx.compose.runtime.MutableState

/**
 * The click of one chip of the medicine's form row (TabSelectorContent): makes [form] the chosen
 * one in [selected]. [kind] is R8's index in its merged lambda class; the first commit calls only
 * kind 1, this one (as SelectRecurrenceAction's kind 1 sets the repeat row's state).
 */
class SelectAction(
    private val form: FormType,
    private val selected: MutableState<FormType?>,
    kind: Byte,
) : () -> Unit {
    override fun invoke() {
        selected.value = form
    }
}
