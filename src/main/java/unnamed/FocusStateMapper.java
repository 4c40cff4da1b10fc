/*
 * Converts a TapToFocusInfo into its focus state as an androidx Function, and supplies a static
 * helper that throws IllegalStateException with a message joined from four parts.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.view.TapToFocusInfo;

public final class FocusStateMapper implements Function {
    public static void throwIllegalState(String str, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(str).append(first).append(second).append(third).toString().toString());
    }

    @Override
    public Object apply(Object obj) {
        return ((TapToFocusInfo) obj).getFocusState();
    }
}
