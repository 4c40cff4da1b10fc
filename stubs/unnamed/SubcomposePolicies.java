// Stands in for Compose UI's NoOpSubcomposeSlotReusePolicy (file-private there, so javac cannot name
// it), which the first commit's SubcomposeLayoutState copy takes by default as the served class
// does: the library's own object, read by reflection.
package unnamed;

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

public final class SubcomposePolicies {
    private SubcomposePolicies() {}

    /** The policy that keeps no slot for reuse (NoOpSubcomposeSlotReusePolicy.INSTANCE). */
    public static final SubcomposeSlotReusePolicy NO_OP;

    static {
        try {
            java.lang.reflect.Field field = Class.forName("androidx.compose.ui.layout.NoOpSubcomposeSlotReusePolicy").getDeclaredField("INSTANCE");
            field.setAccessible(true);
            NO_OP = (SubcomposeSlotReusePolicy) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
