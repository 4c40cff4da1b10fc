// Stands in for BasePendingResult's package-private static accessor zaj(BasePendingResult) of Play services (the pending result's current Result), called by reflection.
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;
import java.lang.reflect.Method;

public final class PendingResultAccess {
    private PendingResultAccess() {}

    /** The Result the pending result holds (null before one is set). */
    public static Result resultOf(BasePendingResult pending) {
        try {
            Method accessor = BasePendingResult.class.getDeclaredMethod("zaj", BasePendingResult.class);
            accessor.setAccessible(true);
            return (Result) accessor.invoke(null, pending);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("BasePendingResult's result accessor is missing", e);
        }
    }
}
