/*
 * Wraps several different zero-argument actions in one Function0 class. The constructor stores a
 * target and a variant byte, and invoke() casts the target to the type that variant expects and
 * runs that action. Variant 0 calls n2() and returns Boolean.TRUE, variant 1 sets a MutableState
 * to true, and the rest return whatever their call produces.
 */
package unnamed;

import android.os.Trace;

import androidx.camera.camera2.adapter.CameraInfoAdapter;
import androidx.camera.camera2.adapter.SessionConfigAdapter;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.spatial.RectManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final byte variant;
    public final Object target;

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((n) obj).n2();
                return Boolean.TRUE;
            case 1:
                ((MutableState) obj).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                return CameraInfoAdapter.b((CameraInfoAdapter) obj);
            case 3: {
                vg2 layoutState = (vg2) obj;
                // Returns a() minus c() of the target's s field as a boxed float; values 500 and
                // 120 give 380.0.
                return Float.valueOf((float) (layoutState.s.a() - layoutState.s.c()));
            }
            case 4: {
                RectManager dispatcher = (RectManager) obj;
                // The dispatch token is cleared before dispatching. The trace section is closed in finally, even if
                // dispatchCallbacks() throws.
                RectManagerAccess.setDispatchToken(dispatcher, null);
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.dispatchCallbacks();
                    Unit unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    Trace.endSection();
                }
            }
            // Any variant byte outside 0 to 4 lands here, so the target must then be a
            // SessionConfigAdapter or the cast throws ClassCastException.
            default:
                return SessionConfigAdapter.b((SessionConfigAdapter) obj);
        }
    }

    public ActionCallback(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }
}
