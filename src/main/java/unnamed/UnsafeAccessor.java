/*
 * Passes a sun.misc.Unsafe instance to UnsafeAccessorBase and adds nothing of its own.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeAccessor extends UnsafeAccessorBase {

    public UnsafeAccessor(Unsafe unsafe) {
        super(unsafe);
    }

}
