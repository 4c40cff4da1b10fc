/*
 * Holds two small helpers. One ends the current trace section and returns the time since startNs
 * from the Debug time source, as a DurationNs. The other checks whether a KClass denotes a given
 * Java class.
 */
package unnamed;

import android.os.Trace;

import androidx.camera.camera2.pipe.core.Debug;
import androidx.camera.camera2.pipe.core.DurationNs;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TimingUtils {
    public static long elapsedSince(Debug debug, long startNs) {
        // The section must have been opened with Trace.beginSection on this thread.
        Trace.endSection();
        return DurationNs.constructor_impl(debug.getSystemTimeSource$camera_camera2_pipe().now_vQl9yQU() - startNs);
    }

    public static boolean matchesType(KClass queryKey, Class clazz) {
        // Calling getClass throws a NullPointerException for a null key before the comparison.
        queryKey.getClass();
        return queryKey.equals(Reflection.getOrCreateKotlinClass(clazz));
    }
}
