/*
 * Acts as an arch Function that passes each value to RedirectableLiveData.d. It also holds two
 * helpers that never return normally: one raises an IllegalStateException, the other an undeclared
 * UninitializedPropertyAccessException.
 */
package unnamed;

import androidx.camera.core.impl.utils.RedirectableLiveData;
import androidx.arch.core.util.Function;
import kotlin.UninitializedPropertyAccessException;

public final class RedirectingMapper implements Function {
    public static void throwIllegalState(Object obj, String str) {
        // The message is the prefix followed by the object, so ("x=", 5) gives "x=5".
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwUnchecked(String str) {
        // The exception is thrown unchecked, so callers need no throws clause for it.
        throw sneakyThrow(new UninitializedPropertyAccessException(str));
    }

    @Override
    public Object apply(Object obj) {
        return RedirectableLiveData.d(obj);
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
