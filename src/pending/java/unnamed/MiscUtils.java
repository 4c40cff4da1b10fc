package unnamed;

import sun.misc.Unsafe;

public final class MiscUtils {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final boolean longsEqual(long j, long j2) {
        // Three-way comparison reduced to a test for equality: true only when j == j2.
        return (j > j2 ? 1 : (j == j2 ? 0 : -1)) == 0;
    }

    /**
     * Takes the continuation cached in a k61 when one can be claimed. Otherwise it creates one:
     * with 1 for other continuations, with 2 when reuse fails.
     */
    public static final l90 getOrCreateCancellable(lv0 continuation) {
        if (!(continuation instanceof k61)) {
            return new l90<>(1, continuation);
        }
        k61 dispatched = (k61) continuation;
        yp4 claimed = l61.b;
        long offset = k61.k;
        Unsafe unsafe;
        l90 result;
        l90 reusable;
        // claim the reusable continuation slot, spinning while another thread holds it
        claim:
        while (true) {
            unsafe = n60.a;
            Object state = unsafe.getObjectVolatile(dispatched, offset);
            result = null;
            // Empty slot: mark it claimed and fall through to a new continuation.
            if (state == null) {
                unsafe.putObjectVolatile(dispatched, offset, claimed);
                reusable = null;
                break;
            }
            // A cached continuation is taken only by a successful CAS. If the slot changes
            // meanwhile, the outer loop reads it again.
            if (state instanceof l90) {
                do {
                    unsafe = n60.a;
                    if (unsafe.compareAndSwapObject(dispatched, k61.k, state, claimed)) {
                        reusable = (l90) state;
                        break claim;
                    }
                } while (unsafe.getObjectVolatile(dispatched, offset) == state);
                continue;
            }
            // A claimed or Throwable state keeps spinning. Any other value reports an inconsistent
            // state and returns null.
            if (state != claimed && !(state instanceof Throwable)) {
                jb1.a(state, "Inconsistent state ");
                return null;
            }
        }
        if (reusable != null) {
            long stateOffset = l90.k;
            Object state = unsafe.getObjectVolatile(reusable, stateOffset);
            // A continuation whose oh0 state has a non-null d is not reused: m() is called and a
            // new one is created.
            if (state instanceof oh0 && ((oh0) state).d != null) {
                reusable.m();
            } else {
                // Otherwise its int field and state are reset before it is handed back.
                unsafe.putIntVolatile(reusable, l90.i, 536870911);
                unsafe.putObjectVolatile(reusable, stateOffset, x2.d);
                result = reusable;
            }
            if (result != null) {
                return result;
            }
        }
        return new l90<>(2, continuation);
    }

    /**
     * The x radius is in the high 32 bits and the y radius in the low 32, as float bits.
     * 0x3F8000003F800000 has equal halves and prints as circular.
     */
    public static String cornerRadiusToString(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        if (intBitsToFloat == intBitsToFloat2) {
            return yt3.b("CornerRadius.circular(", vj3.a(Float.intBitsToFloat((int) (j >> 32))), ")");
        }
        return rr4.a("CornerRadius.elliptical(", vj3.a(Float.intBitsToFloat((int) (j >> 32))), ", ", vj3.a(Float.intBitsToFloat((int) (j & 4294967295L))), ")");
    }
}
