package unnamed;

import java.security.PrivilegedExceptionAction;

/**
 * Action form of ss5.h(), whose IllegalAccessException reaches the caller as a checked failure.
 */
public final class PrivilegedCallRunner implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws IllegalAccessException {
        return ss5.h();
    }
}
