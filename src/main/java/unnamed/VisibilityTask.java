/*
 * Brings the end of the text field's current selection into view with one suspending call, using
 * the requester, value, text field state, layout proxy and offset mapping it was built with.
 * create copies those captured values into a fresh instance, invoke starts that instance, and
 * invokeSuspend moves through label 0 (make the call) and label 1 (continue after the call
 * suspended).
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * What VisibilityToggleHandler launches when the text field gains focus with a layout: brings the
 * selection's end into view, as foundation 1.9.4's CoreTextField does (its focus lambda's
 * coroutine, bringSelectionEndIntoView). No first-commit file holds it.
 */
public final class VisibilityTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is the resume point: 0 before the call, and 1 once the call has been made. Any other
     * value means resume came before invoke.
     */
    public int label;
    public final BringIntoViewRequester requester;
    public final TextFieldValue value;
    public final TextFieldStateHolder state;
    public final TextLayoutResultProxy layoutResult;
    public final OffsetMapping offsetMapping;

    public VisibilityTask(BringIntoViewRequester requester, TextFieldValue value, TextFieldStateHolder state, TextLayoutResultProxy layoutResult, OffsetMapping offsetMapping, Continuation<? super VisibilityTask> continuation) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.requester = requester;
        this.value = value;
        this.state = state;
        this.layoutResult = layoutResult;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets its own instance, so label starts at 0 and a finished run is never resumed
        // again.
        return (Continuation) new VisibilityTask(this.requester, this.value, this.state, this.layoutResult, this.offsetMapping, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VisibilityTask) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // label is set before the call, so that if the call suspends, the resume goes to the
            // label 1 branch instead of calling again.
            this.label = 1;
            // The layout is read from the proxy here, when the task runs, not when it was built.
            if (CoreTextFieldKt.bringSelectionEndIntoView(this.requester, this.value, this.state.textFieldState, this.layoutResult.getValue(), this.offsetMapping, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // After a suspension, a failure from the call is rethrown here; otherwise the task
            // completes with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
