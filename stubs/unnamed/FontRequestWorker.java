// Stands in for androidx.core.provider.FontRequestWorker (package-private in androidx.core): getFontSync as load, TypefaceResult as a.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Reflectively calls androidx.core's package-private getFontSync on every load, then copies the
 * result's mResult into an a, keeping mTypeface only when that code is zero.
 */
public final class FontRequestWorker {
    private FontRequestWorker() {
    }

    /** Calls the library's package-private FontRequestWorker.getFontSync and copies its result. */
    public static a load(String cacheId, Context context, List requests, int style) throws Exception {
        Class<?> worker = Class.forName("androidx.core.provider.FontRequestWorker");
        Method getFontSync = worker.getDeclaredMethod("getFontSync", String.class, Context.class, List.class, int.class);
        getFontSync.setAccessible(true);
        Object result = getFontSync.invoke(null, cacheId, context, requests, style);
        Class<?> resultClass = result.getClass();
        Field typeface = resultClass.getDeclaredField("mTypeface");
        Field code = resultClass.getDeclaredField("mResult");
        typeface.setAccessible(true);
        code.setAccessible(true);
        int resultCode = code.getInt(result);
        return resultCode == 0 ? new a((Typeface) typeface.get(result)) : new a(resultCode);
    }

    /** TypefaceResult: a typeface, or a non-zero failure code. */
    public static final class a {
        public final Typeface typeface;
        public final int result;

        public a(int result) {
            this.typeface = null;
            this.result = result;
        }

        public a(Typeface typeface) {
            this.typeface = typeface;
            this.result = 0;
        }
    }
}
