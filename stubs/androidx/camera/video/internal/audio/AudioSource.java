// Stands in for CameraX video's AudioSource (CameraX is not served): f, b and e are the R8 forms of its release, error-callback and release-future callbacks; the stand-in records no audio.
package androidx.camera.video.internal.audio;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class AudioSource {
    /** Receives the source's errors. */
    public interface AudioSourceCallback {
        void onError(Throwable throwable);
    }

    private boolean released;

    public static void f(AudioSource source) {
        source.released = true;
    }

    public static void b(AudioSourceCallback callback, Throwable throwable) {
        callback.onError(throwable);
    }

    public static void e(AudioSource source, CallbackToFutureAdapter.Completer completer) {
        source.released = true;
        completer.set(null);
    }

    public boolean isReleased() {
        return released;
    }
}
