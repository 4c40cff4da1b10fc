package unnamed;

import android.os.Handler;

public final class ShutdownCallback implements lr1 {

    public final SpeechRecognitionManager state;
    public final jt3 finished;
    public final FinishCallback finishCallback;

    public ShutdownCallback(SpeechRecognitionManager state, jt3 finished, FinishCallback finishCallback) {
        this.state = state;
        this.finished = finished;
        this.finishCallback = finishCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Handler handler = this.state.mainHandler;

        handler.post(new DeliverRunnable(this.finished, finishCallback));

        return m45.a;
    }
}
