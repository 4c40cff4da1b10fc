package unnamed;

import android.os.Trace;

import androidx.camera.camera2.adapter.CameraInfoAdapter;
import androidx.camera.camera2.adapter.SessionConfigAdapter;

/**
 * variant chooses the action and the type target must have; a mismatched pair fails the cast.
 */
public final class ActionCallback implements jr1 {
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
                ((e23) obj).setValue(Boolean.TRUE);
                return m45.a;
            case 2:
                return CameraInfoAdapter.b((CameraInfoAdapter) obj);
            case 3: {
                vg2 layoutState = (vg2) obj;
                // Returns a() minus c() as a float.
                return Float.valueOf((float) (layoutState.s.a() - layoutState.s.c()));
            }
            case 4: {
                et3 dispatcher = (et3) obj;
                // i is cleared before dispatching. The trace section is closed in finally, even if
                // a() throws.
                dispatcher.i = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.a();
                    m45 unit = m45.a;
                    return unit;
                } finally {
                    Trace.endSection();
                }
            }
            default:
                return SessionConfigAdapter.b((SessionConfigAdapter) obj);
        }
    }

    public ActionCallback(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }
}
