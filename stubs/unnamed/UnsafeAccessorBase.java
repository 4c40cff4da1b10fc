// Stands in for protobuf's UnsafeUtil.MemoryAccessor, which protobuf-javalite keeps package-private: the base of the memory accessors, holding the Unsafe they use.
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeAccessorBase {
    public final Unsafe unsafe;

    public UnsafeAccessorBase(Unsafe unsafe) {
        this.unsafe = unsafe;
    }
}
