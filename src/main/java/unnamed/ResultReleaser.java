/*
 * When this object is finalized, it hands the wrapped pending result's stored result to
 * BasePendingResult.zal and then runs Object's finalizer.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultReleaser {
    public final BasePendingResult result;

    public ResultReleaser(BasePendingResult basePendingResult) {
        this.result = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.zal(PendingResultAccess.resultOf(this.result));
        super.finalize();
    }
}
