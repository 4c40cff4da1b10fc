/*
 * Runnable that defers one of two calls, each taking the stored target and completer: kind 0 casts
 * the target to AudioSource, and any other kind casts it to LiveDataObservable.
 */
package unnamed;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.video.internal.audio.AudioSource;

public final class ObservableTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final CallbackToFutureAdapter.Completer listener;

    public ObservableTask(Object target, CallbackToFutureAdapter.Completer listener, byte kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        CallbackToFutureAdapter.Completer listener = this.listener;
        Object target = this.target;
        // Any kind other than 0 reaches the LiveDataObservable cast, which throws
        // ClassCastException if the target has another type.
        switch (kind) {
            case 0:
                AudioSource.e((AudioSource) target, listener);
                return;
            default:
                LiveDataObservable.f((LiveDataObservable) target, listener);
                return;
        }
    }
}
