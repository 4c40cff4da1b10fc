package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends ug5 {
    public final wr4 callback;

    public StatusCallback(wr4 callback) {
        this.callback = callback;
    }

    @Override
    public final void d(Status status, ix2 result) {
        i11.g(status, result, this.callback);
    }
}
