/*
 * Runs when the session's coroutine is cancelled, since SpeechSession registers it with
 * invokeOnCancellation. It moves the work to the main handler by posting a DeliverRunnable built
 * from the session's finished flag and FinishCallback.
 */
package unnamed;

import android.os.Handler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ShutdownCallback implements Function1 {

    public final SpeechRecognitionManager state;
    public final Ref.BooleanRef finished;
    public final FinishCallback finishCallback;

    public ShutdownCallback(SpeechRecognitionManager state, Ref.BooleanRef finished, FinishCallback finishCallback) {
        this.state = state;
        this.finished = finished;
        this.finishCallback = finishCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Handler handler = this.state.mainHandler;

        // invokeOnCancellation can run this on whichever thread cancels the coroutine; the post
        // moves the work onto the handler's thread, where the session's other tasks run.
        handler.post(new DeliverRunnable(this.finished, finishCallback));

        return Unit.INSTANCE;
    }
}
