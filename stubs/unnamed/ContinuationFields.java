// Stands in for the Unsafe access R8 made of kotlinx.coroutines' private atomic fields that
// MiscUtils (getOrCreateCancellableContinuation) uses: DispatchedContinuation's reusable-continuation
// slot, CancellableContinuationImpl's state and decision fields, and the package-private
// CompletedContinuation's idempotentResume.
package unnamed;

import java.lang.reflect.Field;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.DispatchedContinuation;

public final class ContinuationFields {
    private ContinuationFields() {}

    /** The offset of DispatchedContinuation's reusable cancellable continuation slot. */
    public static final long REUSABLE = offset(DispatchedContinuation.class, "_reusableCancellableContinuation$volatile");

    /** The offset of CancellableContinuationImpl's state field. */
    public static final long STATE = offset(CancellableContinuationImpl.class, "_state$volatile");

    /** The offset of CancellableContinuationImpl's int field packing decision and index. */
    public static final long DECISION = offset(CancellableContinuationImpl.class, "_decisionAndIndex$volatile");

    /** True when state is a CompletedContinuation resumed with an idempotent marker (idempotentResume != null). */
    public static boolean hasIdempotentResume(Object state) {
        if (state == null || !state.getClass().getName().equals("kotlinx.coroutines.CompletedContinuation")) {
            return false;
        }
        try {
            Field field = state.getClass().getDeclaredField("idempotentResume");
            field.setAccessible(true);
            return field.get(state) != null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlinx.coroutines' CompletedContinuation.idempotentResume is missing", e);
        }
    }

    private static long offset(Class<?> owner, String name) {
        try {
            return JobFields.UNSAFE.objectFieldOffset(owner.getDeclaredField(name));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("kotlinx.coroutines' " + owner.getSimpleName() + "." + name + " is missing", e);
        }
    }
}
