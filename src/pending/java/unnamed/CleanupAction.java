/*
 * No-argument callback whose behavior is picked by a kind byte. It either refreshes a presenter's
 * profile and returns true, or returns the result of HighSpeedResolver.c. Otherwise it deactivates
 * a session's handle when the session is inactive and returns VoidResult.INSTANCE. The target's
 * type must match the kind, or the cast throws.
 */
package unnamed;

import androidx.camera.camera2.internal.HighSpeedResolver;

public final class CleanupAction implements Callback {
    public final Object target;
    public final byte kind;

    public CleanupAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0x00:
                ((SettingsPresenter) this.target).profile.refresh();
                return Boolean.TRUE;
            case 0x01:
                return HighSpeedResolver.c((HighSpeedResolver) this.target);
            default:
                SessionHost.Session session = (SessionHost.Session) this.target;
                // Only an inactive session is deactivated, and a null handle is skipped.
                if (!((Boolean) session.activeState.getValue()).booleanValue()) {
                    Deactivatable handle = session.handle;
                    if (handle != null) {
                        handle.deactivate();
                    }
                }
                return VoidResult.INSTANCE;
        }
    }
}
