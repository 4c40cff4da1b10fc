/*
 * Pointer input handler that runs PointerUtils.awaitScrollPointer with the owner's handler state
 * and config.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class ScrollPointerHandler implements PointerInputEventHandler {

    public final PointerOwner owner;

    public ScrollPointerHandler(PointerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        PointerOwner owner = this.owner;
        final Object result = PointerUtils.awaitScrollPointer(scope, owner.handlerState, owner.handlerConfig, continuation);

        // When the call suspends, the marker is passed up so the coroutine machinery resumes
        // later; any finished result is dropped and Unit returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

}
