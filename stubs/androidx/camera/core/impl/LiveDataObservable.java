// Stands in for CameraX's androidx.camera.core.impl.LiveDataObservable (CameraX is not served): f is the R8 form of its fetch-data task, which completes with the current value.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class LiveDataObservable {
    private volatile Object value;

    public void postValue(Object value) {
        this.value = value;
    }

    public static void f(LiveDataObservable observable, CallbackToFutureAdapter.Completer completer) {
        completer.set(observable.value);
    }
}
