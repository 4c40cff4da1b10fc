// Stands in for ComposeScrollCaptureCallback's private suspend onScrollCaptureImageRequest(session, captureArea), reached
// through the library's synthetic access$ bridge (javac cannot call it by name), so the library's own code runs; and
// for its private semantics node (access$getNode$p), which ScrollTrackerCollector reads.
package unnamed;

import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import androidx.compose.ui.semantics.SemanticsNode;
import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;

/** Calls into ComposeScrollCaptureCallback's private image request. */
public final class ScrollCaptureCalls {
    private static Method imageRequest;
    private static Method nodeGetter;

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

    /** callback's private semantics node: the scrollable node the capture scrolls. */
    public static SemanticsNode node(ComposeScrollCaptureCallback callback) {
        if (nodeGetter == null) {
            nodeGetter = ReflectiveCalls.method(ComposeScrollCaptureCallback.class, "access$getNode$p",
                    ComposeScrollCaptureCallback.class);
        }
        return (SemanticsNode) ReflectiveCalls.invoke(nodeGetter, null, callback);
    }
}
