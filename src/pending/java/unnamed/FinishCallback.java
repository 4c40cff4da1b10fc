package unnamed;

import android.speech.SpeechRecognizer;

public final class FinishCallback implements lr1 {

    public final l90 continuation;
    public final jt3 destroyRecognizer;
    public final jt3 finished;

    public final nt3<lr1<RecognitionResult, m45>> finishRef;
    public final nt3<Runnable> giveUpRef;
    public final nt3<Runnable> timeLimitRef;
    public final nt3<Runnable> holdWatchRef;
    public final nt3<Runnable> graceCheckRef;


    public final SpeechRecognitionManager state;
    public final SpeechRecognizer recognizer;

    public FinishCallback(
            l90 continuation,
            jt3 destroyRecognizer,
            jt3 finished,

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

        result.getClass();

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
                result
        );

        return m45.a;
    }
}
