/*
 * Runs one guidance step. It publishes the current CaptureState, passes the previous state's label
 * to MainViewModel.sayThen when no save is running, and starts a photo when the guidance asks for
 * one. It keeps no state of its own beyond its constructor inputs, so each run reads the guidance
 * afresh.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.ImageCapture;
import androidx.compose.runtime.MutableState;

import java.util.concurrent.ExecutorService;

public final class CaptureRunnable implements Runnable {
    public final CaptureGuidance uiState;
    public final Context context;
    public final MainViewModel callback;
    public final MutableState<CaptureState> outputState;
    public final ExecutorService executor;
    public final MutableState<Boolean> savingState;
    public final ImageCapture imageCapture;

    public CaptureRunnable(CaptureGuidance uiState, MutableState<CaptureState> outputState, MutableState<Boolean> savingState, MainViewModel callback, ExecutorService executor, ImageCapture imageCapture, Context context) {
        this.uiState = uiState;
        this.outputState = outputState;
        this.savingState = savingState;
        this.callback = callback;
        this.executor = executor;
        this.imageCapture = imageCapture;
        this.context = context;
    }

    @Override
    public final void run() {
        CaptureGuidance uiState = this.uiState;
        CaptureState state = uiState.current;
        // The state is published first, before any announcement or capture, so observers see it
        // even if a later call throws.
        this.outputState.setValue(state);
        MutableState<Boolean> savingState = this.savingState;
        boolean isSaving = (Boolean) savingState.getValue();
        MainViewModel callback = this.callback;
        // Announce the previous label only while no save is running
        if (!isSaving) {
            CaptureState previous = uiState.previous;
            // With no previous state, nothing is announced.
            if (previous != null) {
                MainViewModel.sayThen(callback, previous.label);
            }
        }
        // This check is made independently of the saving flag read earlier. takePhoto is handed
        // savingState itself, not the value read above.
        if (uiState.shouldSave) {
            ReadingScreensKt.takePhoto(this.executor, this.imageCapture, this.context, callback, savingState);
        }
    }
}
