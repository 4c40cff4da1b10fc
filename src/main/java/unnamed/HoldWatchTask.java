/*
 * Polls a hold flag every 50 ms while the session runs. As soon as the flag reads false, it calls
 * stopAndScheduleGiveUp, which stops listening and schedules the give-up task. SpeechSession posts
 * it once, right after startListening, and only when holdState is non-null. finish removes any
 * pending poll.
 */
package unnamed;

import android.speech.SpeechRecognizer;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.StateFlow;

public final class HoldWatchTask implements Runnable {

    public final Ref.BooleanRef finished;
    public final StateFlow<Boolean> holdState;
    public final SpeechRecognitionManager state;
    public final Ref.BooleanRef timedOut;
    public final nt3<Runnable> giveUpRef;
    public final SpeechRecognizer recognizer;

    public HoldWatchTask(
            Ref.BooleanRef finished,
            StateFlow<Boolean> holdState,
            SpeechRecognitionManager state,
            Ref.BooleanRef timedOut,
            nt3<Runnable> giveUpRef,
            SpeechRecognizer recognizer
    ) {
        this.finished = finished;
        this.holdState = holdState;
        this.state = state;
        this.timedOut = timedOut;
        this.giveUpRef = giveUpRef;
        this.recognizer = recognizer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.finished.element) {
            return;
        }
        // With a null holdState, the task would only keep re-posting itself until finished is set.
        if (this.holdState != null && !this.holdState.getValue().booleanValue()) {
            SpeechSession.stopAndScheduleGiveUp(this.timedOut, this.finished, this.giveUpRef, this.state, this.recognizer);
            return;
        }
        this.state.mainHandler.postDelayed(this, 50L);
    }
}
