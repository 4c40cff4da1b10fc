package unnamed;

import com.google.protobuf.UnsafeUtilAccess;
import java.security.PrivilegedExceptionAction;

/**
 * Action form of protobuf's UnsafeUtil.getUnsafe() (reached through stubs' UnsafeUtilAccess).
 */
public final class PrivilegedCallRunner implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws IllegalAccessException {
        return UnsafeUtilAccess.getUnsafe();
    }
}
