/*
 * Small helpers: a shared empty stack-trace array, a long equality test, and a converter that
 * turns a packed corner-radius long into text. The last helper hands out a
 * CancellableContinuationImpl, reusing the one cached on a DispatchedContinuation when it can
 * claim it.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.Symbol;

public final class MiscUtils {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final boolean longsEqual(long j, long j2) {
        // A three-way comparison reduced to equality: longsEqual(5, 5) is true and longsEqual(5,
        // 6) is false.
        return (j > j2 ? 1 : (j == j2 ? 0 : -1)) == 0;
    }

    public static final CancellableContinuationImpl getOrCreateCancellable(Continuation continuation) {
        if (!(continuation instanceof DispatchedContinuation)) {
            // A continuation that is not dispatched has no cached instance, so a new one with
            // resume mode 1 is built.
            return new CancellableContinuationImpl<>(continuation, 1);
        }
        DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
        Symbol claimed = DispatchedContinuationKt.REUSABLE_CLAIMED;
        long offset = ContinuationFields.REUSABLE;
        Unsafe unsafe;
        CancellableContinuationImpl result;
        CancellableContinuationImpl reusable;
        // claim the reusable continuation slot, spinning while another thread holds it
        claim:
        while (true) {
            unsafe = n60.a;
            Object state = unsafe.getObjectVolatile(dispatched, offset);
            result = null;
            // An empty slot is marked claimed, and the loop ends with nothing to reuse.
            if (state == null) {
                unsafe.putObjectVolatile(dispatched, offset, claimed);
                reusable = null;
                break;
            }
            // A cached instance is taken only by a successful compare-and-swap to the claimed
            // marker. If the slot changes in the meantime, the outer loop reads it again.
            if (state instanceof CancellableContinuationImpl) {
                do {
                    unsafe = n60.a;
                    if (unsafe.compareAndSwapObject(dispatched, ContinuationFields.REUSABLE, state, claimed)) {
                        reusable = (CancellableContinuationImpl) state;
                        break claim;
                    }
                } while (unsafe.getObjectVolatile(dispatched, offset) == state);
                continue;
            }
            // A slot holding the claimed marker or a Throwable keeps the loop spinning until the
            // slot changes. Any other value goes to jb1.a with an "Inconsistent state " message,
            // after which null is returned.
            if (state != claimed && !(state instanceof Throwable)) {
                jb1.a(state, "Inconsistent state ");
                return null;
            }
        }
        if (reusable != null) {
            long stateOffset = ContinuationFields.STATE;
            Object state = unsafe.getObjectVolatile(reusable, stateOffset);
            // An instance whose state allows idempotent resume is detached and dropped, so a fresh
            // one is built below. Otherwise its decision and state fields are reset and it is
            // returned for reuse.
            if (ContinuationFields.hasIdempotentResume(state)) {
                reusable.detachChild$kotlinx_coroutines_core();
            } else {
                unsafe.putIntVolatile(reusable, ContinuationFields.DECISION, 536870911);
                unsafe.putObjectVolatile(reusable, stateOffset, x2.d);
                result = reusable;
            }
            if (result != null) {
                return result;
            }
        }
        // Reached when nothing could be reused; the new instance gets resume mode 2, unlike the
        // mode 1 used for continuations that are not dispatched.
        return new CancellableContinuationImpl<>(continuation, 2);
    }

    public static String cornerRadiusToString(long j) {
        // The long packs two floats: the first radius in the high 32 bits and the second in the
        // low 32 bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        // Equal halves give the circular form with one value. Different halves give the elliptical
        // form with the high value first. A NaN in either half also gives the elliptical form,
        // since NaN never equals itself.
        if (intBitsToFloat == intBitsToFloat2) {
            return yt3.b("CornerRadius.circular(", vj3.a(Float.intBitsToFloat((int) (j >> 32))), ")");
        }
        return rr4.a("CornerRadius.elliptical(", vj3.a(Float.intBitsToFloat((int) (j >> 32))), ", ", vj3.a(Float.intBitsToFloat((int) (j & 4294967295L))), ")");
    }
}
