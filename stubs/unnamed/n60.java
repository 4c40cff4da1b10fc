// Stands in for n60, the R8-synthesized holder of the JVM's Unsafe that R8's atomic-field-updater
// rewrite reads (no library holds it).
package unnamed;

import sun.misc.Unsafe;

public final class n60 {
    private n60() {}

    /** The JVM's Unsafe. */
    public static final Unsafe a = JobFields.UNSAFE;
}
