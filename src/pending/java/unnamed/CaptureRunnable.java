package unnamed;

import android.content.Context;

import androidx.camera.core.ImageCapture;

import java.util.concurrent.ExecutorService;

public final class CaptureRunnable implements Runnable {
    public final UiState uiState;
    public final Context context;
    public final MainViewModel callback;
    public final e23 outputState;
    public final ExecutorService executor;
    public final e23 savingState;
    public final ImageCapture imageCapture;

    public CaptureRunnable(UiState uiState, e23 outputState, e23 savingState, MainViewModel callback, ExecutorService executor, ImageCapture imageCapture, Context context) {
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
        UiState uiState = this.uiState;
        UiSnapshot state = uiState.current;
        this.outputState.setValue(state);
        e23 savingState = this.savingState;
        boolean isSaving = (Boolean) savingState.getValue();
        MainViewModel callback = this.callback;
        // Announce the previous label only while no save is running
        if (!isSaving) {
            UiSnapshot previous = uiState.previous;
            if (previous != null) {
                MainViewModel.sayThen(callback, previous.label);
            }
        }
        if (uiState.shouldSave) {
            ReadingScreensKt.takePhoto(this.executor, this.imageCapture, this.context, callback, savingState);
        }
    }
}
