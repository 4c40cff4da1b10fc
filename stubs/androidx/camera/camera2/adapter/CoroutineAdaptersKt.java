// Stands in for CameraX camera2-pipe integration's CoroutineAdapters.kt file class (CameraX is not served): a is
// the R8 form of a one-argument lambda body that R8 placed there, used as a LiveData/future mapper
// (RequestListenerHelper.apply). Which lambda it is cannot be told; like RedirectableLiveData.d, the stand-in
// passes the value on unchanged.
package androidx.camera.camera2.adapter;

public final class CoroutineAdaptersKt {
    private CoroutineAdaptersKt() {
    }

    public static Object a(Object value) {
        return value;
    }
}
