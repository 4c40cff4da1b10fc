// RecomposeScopeImplKt.updateChangedFlags for Kotlin restart lambdas (internal to Kotlin, public to Java).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RestartFlags {
    private RestartFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
