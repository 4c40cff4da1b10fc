// Stands in for Compose foundation's private TransformableKt.detectZoomByCtrlMouseScroll, reached by reflection.
package unnamed;

import androidx.compose.foundation.gestures.ScrollConfig;
import androidx.compose.ui.input.pointer.PointerInputScope;
import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;

/**
 * Stands in for Compose foundation's private TransformableKt.detectZoomByCtrlMouseScroll, which
 * TransformableNode's mouse pointer handler runs: javac cannot call the library's synthetic
 * {@code access$detectZoomByCtrlMouseScroll}, so this reaches it by reflection and runs the
 * library's own code.
 */
public final class PointerUtils {
    private static Method detectZoom;

    private PointerUtils() {
    }

    /**
     * Turns ctrl + mouse-wheel scrolls in {@code scope} into zoom events sent to {@code channel},
     * scaled through {@code config}; a suspend call (returns COROUTINE_SUSPENDED while it waits).
     */
    public static Object awaitScrollPointer(PointerInputScope scope, Channel<?> channel, ScrollConfig config,
            Continuation<?> continuation) {
        if (detectZoom == null) {
            try {
                detectZoom = ReflectiveCalls.method(
                        Class.forName("androidx.compose.foundation.gestures.TransformableKt"),
                        "access$detectZoomByCtrlMouseScroll", PointerInputScope.class, Channel.class,
                        ScrollConfig.class, Continuation.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return ReflectiveCalls.invoke(detectZoom, null, scope, channel, config, continuation);
    }
}
