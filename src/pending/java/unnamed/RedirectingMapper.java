package unnamed;

import androidx.camera.core.impl.utils.RedirectableLiveData;
import androidx.arch.core.util.Function;

public final class RedirectingMapper implements Function {
    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwUnchecked(String str) {
        throw sneakyThrow(new UncheckedException(str));
    }

    @Override
    public Object apply_2(Object obj) {
        return RedirectableLiveData.d(obj);
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
