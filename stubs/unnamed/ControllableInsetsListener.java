// Stands in for the R8-synthesized lambda of androidx.core WindowInsetsControllerCompat.Impl30.hide (is the IME controllable?).
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ControllableInsetsListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    private final AtomicBoolean imeControllable;

    public ControllableInsetsListener(AtomicBoolean imeControllable) {
        this.imeControllable = imeControllable;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        this.imeControllable.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
