// Reaches the private parts of Compose ui 1.9.4's VelocityTracker and VelocityTracker1D that
// NotificationTextBuilder.update (the first commit's copy of addPointerInputChange's body) reads and
// writes, by reflection, as no member of the library's API reaches them: the tracker's two axes, each
// axis's sample ring and index; and addPosition, whose name (Offset argument) is mangled.
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class VelocityTrackerAccess {
    private VelocityTrackerAccess() {}

    private static Field xField, yField, samplesField, indexField;
    private static Method addPositionMethod;

    private static Field field(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getSimpleName() + "." + name + " is not reachable", e);
        }
    }

    /** The tracker's x axis. */
    public static VelocityTracker1D xVelocityTracker(VelocityTracker tracker) {
        if (xField == null) xField = field(VelocityTracker.class, "xVelocityTracker");
        try {
            return (VelocityTracker1D) xField.get(tracker);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The tracker's y axis. */
    public static VelocityTracker1D yVelocityTracker(VelocityTracker tracker) {
        if (yField == null) yField = field(VelocityTracker.class, "yVelocityTracker");
        try {
            return (VelocityTracker1D) yField.get(tracker);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The axis's ring of samples (DataPointAtTime; null where none was added since a reset). */
    public static Object[] samples(VelocityTracker1D axis) {
        if (samplesField == null) samplesField = field(VelocityTracker1D.class, "samples");
        try {
            return (Object[]) samplesField.get(axis);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets where the axis's last sample went. */
    public static void setIndex(VelocityTracker1D axis, int index) {
        if (indexField == null) indexField = field(VelocityTracker1D.class, "index");
        try {
            indexField.setInt(axis, index);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** tracker.addPosition(timeMillis, position), position a packed Offset. */
    public static void addPosition(VelocityTracker tracker, long timeMillis, long position) {
        if (addPositionMethod == null) {
            addPositionMethod = ReflectiveCalls.method(VelocityTracker.class, "addPosition-Uv8p0NA", long.class, long.class);
        }
        ReflectiveCalls.invoke(addPositionMethod, tracker, timeMillis, position);
    }
}
