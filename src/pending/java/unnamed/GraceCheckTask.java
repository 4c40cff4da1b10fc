package unnamed;

import android.speech.SpeechRecognizer;

public final class GraceCheckTask implements Runnable {

    public final jt3 finished;
    public final SpeechRecognitionManager state;
    public final jt3 speaking;
    public final jt3 destroyRecognizer;
    public final SpeechRecognizer recognizer;

    public final nt3<lr1<RecognitionResult, m45>> finishRef;
    public final nt3<Runnable> giveUpRef;
    public final nt3<Runnable> timeLimitRef;
    public final nt3<Runnable> holdWatchRef;
    public final nt3<Runnable> graceCheckRef;

    public final l90 continuation;

    public GraceCheckTask(
            jt3 finished,
            SpeechRecognitionManager state,
            jt3 speaking,
            jt3 destroyRecognizer,
            SpeechRecognizer recognizer,
            nt3 finishRef,
            nt3 giveUpRef,
            nt3 timeLimitRef,
            nt3 holdWatchRef,
            nt3 graceCheckRef,
            l90 continuation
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
        if (!this.finished.d && !this.state.cancelled) {
            if (this.speaking.d) {
                this.state.mainHandler.postDelayed(this, 900L);
                return;
            }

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
