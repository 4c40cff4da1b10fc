package unnamed;

import android.speech.SpeechRecognizer;

public final class CancelTask implements Runnable {

    public final l90 continuation;
    public final jt3 finished;
    public final jt3 destroyRecognizer;

    public final nt3<lr1<RecognitionResult, m45>> finishRef;
    public final nt3<Runnable> giveUpRef;
    public final nt3<Runnable> timeLimitRef;
    public final nt3<Runnable> holdWatchRef;
    public final nt3<Runnable> graceCheckRef;

    public final SpeechRecognitionManager state;
    public final SpeechRecognizer recognizer;

    public CancelTask(
            l90 continuation,
            jt3 finished,
            jt3 destroyRecognizer,
            nt3 finishRef,
            nt3 giveUpRef,
            nt3 timeLimitRef,
            nt3 holdWatchRef,
            nt3 graceCheckRef,
            SpeechRecognitionManager state,
            SpeechRecognizer recognizer

    ) {

        this.continuation = continuation;
        this.finished = finished;
        this.destroyRecognizer = destroyRecognizer;

        this.finishRef = finishRef;
        this.giveUpRef = giveUpRef;
        this.timeLimitRef = timeLimitRef;
        this.holdWatchRef = holdWatchRef;
        this.graceCheckRef = graceCheckRef;

        this.state = state;
        this.recognizer = recognizer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!this.finished.d) {
            this.state.analytics.appendEvent("");

            this.destroyRecognizer.d = true;

            try {
                this.recognizer.cancel();
                m45 unit = m45.a;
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
