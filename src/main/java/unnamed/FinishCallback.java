/*
 * Ends a session with a caller-chosen result: it cancels the recognizer, flags it for destruction
 * and hands the result to SpeechSession.finish. SpeechSession stores one instance in finishRef and
 * in the manager's recognitionListener, so a later session's run can call it with Timeout to
 * interrupt this one. ShutdownCallback hands it, with the finished flag, to a DeliverRunnable
 * posted on the main handler. finish compares recognitionListener with finishRef and clears the
 * manager's slot only while it still points at this callback.
 */
package unnamed;

import android.speech.SpeechRecognizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class FinishCallback implements Function1 {

    public final CancellableContinuationImpl continuation;
    public final Ref.BooleanRef destroyRecognizer;
    public final Ref.BooleanRef finished;

    public final nt3<Function1<RecognitionResult, Unit>> finishRef;
    public final nt3<Runnable> giveUpRef;
    public final nt3<Runnable> timeLimitRef;
    public final nt3<Runnable> holdWatchRef;
    public final nt3<Runnable> graceCheckRef;


    public final SpeechRecognitionManager state;
    public final SpeechRecognizer recognizer;

    public FinishCallback(
            CancellableContinuationImpl continuation,
            Ref.BooleanRef destroyRecognizer,
            Ref.BooleanRef finished,

            nt3 finishRef,
            nt3 giveUpRef,
            nt3 timeLimitRef,
            nt3 holdWatchRef,
            nt3 graceCheckRef,

            SpeechRecognitionManager state,
            SpeechRecognizer recognizer
    ) {
        this.continuation = continuation;
        this.destroyRecognizer = destroyRecognizer;
        this.finished = finished;

        this.finishRef = finishRef;
        this.giveUpRef = giveUpRef;
        this.timeLimitRef = timeLimitRef;
        this.holdWatchRef = holdWatchRef;
        this.graceCheckRef = graceCheckRef;

        this.state = state;
        this.recognizer = recognizer;
    }

    @Override
    public final Object invoke(Object obj) {
        RecognitionResult result = (RecognitionResult) obj;

        // getClass() throws a NullPointerException on a null result before any shared state is
        // touched.
        result.getClass();

        // Unlike the listener's result paths, this one sets the flag on every call, so the
        // recognizer is destroyed and the next run must create a new one.
        this.destroyRecognizer.element = true;

        try {
            this.recognizer.cancel();
            Unit unit = Unit.INSTANCE;
        } catch (Throwable unused) {
        }

        SpeechSession.finish(
                this.finished,
                this.state,
                this.finishRef,
                this.giveUpRef,
                this.timeLimitRef,
                this.holdWatchRef,
                this.graceCheckRef,
                this.destroyRecognizer,
                this.continuation,
                result
        );

        // Function1 needs a return value; Unit carries no information.
        return Unit.INSTANCE;
    }
}
