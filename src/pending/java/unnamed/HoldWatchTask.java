package unnamed;

import android.speech.SpeechRecognizer;

public final class HoldWatchTask implements Runnable {

    public final jt3 finished;
    public final ml4<Boolean> holdState;
    public final SpeechRecognitionManager state;
    public final jt3 timedOut;
    public final nt3<Runnable> giveUpRef;
    public final SpeechRecognizer recognizer;

    public HoldWatchTask(
            jt3 finished,
            ml4<Boolean> holdState,
            SpeechRecognitionManager state,
            jt3 timedOut,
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
        if (this.finished.d) {
            return;
        }
        if (this.holdState != null && !this.holdState.getValue().booleanValue()) {
            SpeechSession.stopAndScheduleGiveUp(this.timedOut, this.finished, this.giveUpRef, this.state, this.recognizer);
            return;
        }
        this.state.mainHandler.postDelayed(this, 50L);
    }
}
