/*
 * Ends a session with Silence once the grace period passes and no speech is under way.
 * SpeechSession.run posts it graceMillis + 1500 ms after listening starts. The listener's
 * onReadyForSpeech removes that post and posts it again graceMillis after readiness. While the
 * shared speaking flag is true, it re-posts itself every 900 ms instead of finishing. It does
 * nothing once the session has finished or the manager's cancelled flag is set, which
 * onPartialResults does on the first non-blank partial.
 */
package unnamed;

import android.speech.SpeechRecognizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class GraceCheckTask implements Runnable {

    public final Ref.BooleanRef finished;
    public final SpeechRecognitionManager state;
    public final Ref.BooleanRef speaking;
    public final Ref.BooleanRef destroyRecognizer;
    public final SpeechRecognizer recognizer;

    public final nt3<Function1<RecognitionResult, Unit>> finishRef;
    public final nt3<Runnable> giveUpRef;
    public final nt3<Runnable> timeLimitRef;
    public final nt3<Runnable> holdWatchRef;
    public final nt3<Runnable> graceCheckRef;

    public final CancellableContinuationImpl continuation;

    public GraceCheckTask(
            Ref.BooleanRef finished,
            SpeechRecognitionManager state,
            Ref.BooleanRef speaking,
            Ref.BooleanRef destroyRecognizer,
            SpeechRecognizer recognizer,
            nt3 finishRef,
            nt3 giveUpRef,
            nt3 timeLimitRef,
            nt3 holdWatchRef,
            nt3 graceCheckRef,
            CancellableContinuationImpl continuation
    ) {

        this.finished = finished;
        this.state = state;
        this.speaking = speaking;
        this.destroyRecognizer = destroyRecognizer;
        this.recognizer = recognizer;

        this.finishRef = finishRef;
        this.giveUpRef = giveUpRef;
        this.timeLimitRef = timeLimitRef;
        this.holdWatchRef = holdWatchRef;
        this.graceCheckRef = graceCheckRef;

        this.continuation = continuation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // run resets cancelled to false before each session, so only partials heard in the current
        // session stop this check.
        if (!this.finished.element && !this.state.cancelled) {
            if (this.speaking.element) {
                // Re-posting this same instance means finish's removeCallbacks on graceCheckRef
                // still removes the pending check.
                this.state.mainHandler.postDelayed(this, 900L);
                return;
            }

            // Set before finish so finish destroys the recognizer and clears the manager's
            // reference to it.
            this.destroyRecognizer.element = true;

            // A failing cancel is ignored so the session still ends and the continuation is still
            // resumed.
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
                    RecognitionResult.Silence.INSTANCE
            );
        }
    }
}
