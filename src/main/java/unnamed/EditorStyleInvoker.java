/*
 * Settings-update function: given the current AppSettings, it returns the result of
 * AppSettings.copy with the captured fontScale as the fifth argument. The other arguments and the
 * two trailing mask integers are fixed in the call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EditorStyleInvoker implements Function1 {
    public final float fontScale;

    public EditorStyleInvoker(float f) {
        this.fontScale = f;
    }

    @Override
    public final Object invoke(Object obj) {
        AppSettings it = (AppSettings) obj;
        float f = this.fontScale;
        return AppSettings.copy(it, false, false, null, 0.0f, f, null, null, false, false, false, false, false, 0, 0, false, false, null, null, null, false, 0, false, false, false, null, 0, false, false, 0.0f, false, 0L, null, null, null, 0, null, null, null, false, null, 0, false, 0L, null, false, 0, -17, 1048575);
    }
}
