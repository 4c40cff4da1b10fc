// Stands in for ComposeScrollCaptureCallback's private suspend onScrollCaptureImageRequest(session, captureArea), reached
// through the library's synthetic access$ bridge (javac cannot call it by name), so the library's own code runs.
package unnamed;

import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;

/** Calls into ComposeScrollCaptureCallback's private image request. */
public final class ScrollCaptureCalls {
    private static Method imageRequest;

    private ScrollCaptureCalls() {
    }

    /** callback.onScrollCaptureImageRequest(session, captureArea) as a suspend call resumed through continuation. */
    public static Object onScrollCaptureImageRequest(ComposeScrollCaptureCallback callback, Object session, Object captureArea, Continuation continuation) {
        if (imageRequest == null) {
            for (Method method : ComposeScrollCaptureCallback.class.getDeclaredMethods()) {
                if (method.getName().equals("access$onScrollCaptureImageRequest")) {
                    imageRequest = method;
                }
            }
        }
        return ReflectiveCalls.invoke(imageRequest, null, callback, session, captureArea, continuation);
    }
}
