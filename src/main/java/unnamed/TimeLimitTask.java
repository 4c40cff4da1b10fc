/*
 * Posted by SpeechSession.run timeLimitMillis after listening starts. It logs a time-limit event
 * and calls stopAndScheduleGiveUp, which stops listening and leaves the recognizer 4000 ms before
 * CancelTask ends the session as Silence.
 */
package unnamed;

import android.speech.SpeechRecognizer;
import kotlin.jvm.internal.Ref;

public final class TimeLimitTask implements Runnable {

    public final Ref.BooleanRef timedOut;
    public final Ref.BooleanRef finished;
    public final nt3<Runnable> giveUpRef;
    public final SpeechRecognitionManager state;
    public final SpeechRecognizer recognizer;

    public TimeLimitTask(
            Ref.BooleanRef timedOut,
            Ref.BooleanRef finished,
            nt3 giveUp,
            SpeechRecognitionManager state,
            SpeechRecognizer recognizer
    ) {
        this.timedOut = timedOut;
        this.finished = finished;
        this.giveUpRef = giveUp;
        this.state = state;
        this.recognizer = recognizer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The event is logged before any flag check, because only stopAndScheduleGiveUp looks at
        // timedOut and finished.
        this.state.analytics.appendEvent("stt:time_limit");
        SpeechSession.stopAndScheduleGiveUp(this.timedOut, this.finished, this.giveUpRef, this.state, this.recognizer);
    }
}
