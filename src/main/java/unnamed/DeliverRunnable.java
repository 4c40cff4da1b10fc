package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Posted to the main thread by ShutdownCallback when the coroutine waiting on a speech run is
 * cancelled: a run that has not finished yet ends as Cancelled (recognizer cancelled, timers
 * removed, listener released) through its FinishCallback; a finished run is left alone.
 */
public final class DeliverRunnable implements Runnable {
    public final Ref.BooleanRef finished;
    public final FinishCallback finishCallback;

    public DeliverRunnable(Ref.BooleanRef finished, FinishCallback finishCallback) {
        this.finished = finished;
        this.finishCallback = finishCallback;
    }

    @Override
    public void run() {
        if (!finished.element) {
            finishCallback.invoke(RecognitionResult.Cancelled.INSTANCE);
        }
    }
}
