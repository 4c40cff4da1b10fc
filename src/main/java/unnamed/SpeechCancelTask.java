package unnamed;

import android.speech.SpeechRecognizer;
import kotlin.Unit;

public final class SpeechCancelTask implements Runnable {
    public final SpeechRecognitionManager holder;

    public SpeechCancelTask(SpeechRecognitionManager holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        SpeechRecognitionManager SystemBrightnessManager = holder;
        FinishCallback scannerListener = SystemBrightnessManager.recognitionListener;
        if (scannerListener != null) {
            scannerListener.invoke(RecognitionResult.Timeout.INSTANCE);
        } else {
            try {
                SpeechRecognizer speechRecognizer = SystemBrightnessManager.speechRecognizer;
                if (speechRecognizer != null) {
                    speechRecognizer.cancel();
                    Unit unit = Unit.INSTANCE;
                }
            } catch (Throwable th) {
            }
        }
        SystemBrightnessManager.transcriptState.setValue("");
    }
}
