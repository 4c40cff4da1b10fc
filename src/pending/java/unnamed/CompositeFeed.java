package unnamed;

import java.util.List;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import kotlin.collections.CollectionsKt;

public final class CompositeFeed implements OperationErrorContext {
    public final SlotWriter config;
    public final OperationErrorContext delegate;

    public CompositeFeed(OperationErrorContext delegate, SlotWriter config) {
        this.delegate = delegate;
        this.config = config;
    }

    /**
     * The delegate is always queried with null; num only reaches the extra entry. A negative
     * config.v returns the delegate list alone.
     */
    @Override
    public final List<androidx.compose.runtime.tooling.ComposeStackTraceFrame> a(Integer num) {
        List<androidx.compose.runtime.tooling.ComposeStackTraceFrame> backend = this.delegate.buildStackTrace(null);
        SlotWriter config = this.config;
        int layout = config.parent;
        if (layout < 0) {
            return backend;
        }
        return CollectionsKt.T(ComposeStackTraceBuilderKt.a(config, num, layout, config.parent(config.groups, layout)), backend);
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }
}
