package unnamed;

import android.speech.SpeechRecognizer;

public final class TimeLimitTask implements Runnable {

    public final jt3 timedOut;
    public final jt3 finished;
    public final nt3<Runnable> giveUpRef;
    public final SpeechRecognitionManager state;
    public final SpeechRecognizer recognizer;

    public TimeLimitTask(
            jt3 timedOut,
            jt3 finished,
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
        this.state.analytics.appendEvent("stt:time_limit");
        SpeechSession.stopAndScheduleGiveUp(this.timedOut, this.finished, this.giveUpRef, this.state, this.recognizer);
    }
}
