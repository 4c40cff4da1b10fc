/*
 * Ends a speech recognition session held by a SpeechRecognitionManager and then clears its
 * transcript.
 */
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
        SpeechRecognitionManager manager = holder;
        FinishCallback listener = manager.recognitionListener;
        // When a listener is attached, it receives a Timeout result instead of the recognizer
        // being cancelled here.
        if (listener != null) {
            listener.invoke(RecognitionResult.Timeout.INSTANCE);
        } else {
            // Errors from cancel are swallowed, so the transcript below is still cleared.
            try {
                SpeechRecognizer speechRecognizer = manager.speechRecognizer;
                if (speechRecognizer != null) {
                    speechRecognizer.cancel();
                    Unit unit = Unit.INSTANCE;
                }
            } catch (Throwable th) {
            }
        }
        // Runs on both paths, so the transcript state is always left empty.
        manager.transcriptState.setValue("");
    }
}
