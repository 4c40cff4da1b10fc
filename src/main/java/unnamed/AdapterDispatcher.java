/*
 * A Function0 that, when invoked, hands the stored adapter to a static method chosen by the kind
 * byte. Kind 0 casts it to CameraInfoAdapter and calls CameraInfoAdapter.c; any other kind casts
 * it to SessionConfigAdapter and calls SessionConfigAdapter.d.
 */
package unnamed;

import androidx.camera.camera2.adapter.CameraInfoAdapter;
import androidx.camera.camera2.adapter.SessionConfigAdapter;
import kotlin.jvm.functions.Function0;

public final class AdapterDispatcher implements Function0 {
    public final Object adapter;
    public final byte kind;

    public AdapterDispatcher(Object adapter, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CameraInfoAdapter.c((CameraInfoAdapter) this.adapter);
            default:
                return SessionConfigAdapter.d((SessionConfigAdapter) this.adapter);
        }
    }
}
