/*
 * Wraps another cd3 and prepends frames to its stack trace. buildStackTrace first gets the
 * delegate's frames. When the SlotWriter reports a parent group, it builds frames for that group
 * with ComposeStackTraceBuilderKt.buildTrace and puts them in front. e() is passed straight
 * through to the delegate.
 */
package unnamed;

import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import androidx.compose.runtime.tooling.ComposeStackTraceFrame;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class CompositeFeed implements cd3 {
    public final SlotWriter config;
    public final cd3 delegate;

    public CompositeFeed(cd3 delegate, SlotWriter config) {
        this.delegate = delegate;
        this.config = config;
    }

    /**
     * The delegate is always queried with null; num only reaches the extra entry. A negative
     * config.getParent() returns the delegate list alone.
     */
    @Override
    public final List<ComposeStackTraceFrame> buildStackTrace(Integer num) {
        List<ComposeStackTraceFrame> backend = this.delegate.buildStackTrace(null);
        SlotWriter config = this.config;
        int layout = config.getParent();
        if (layout < 0) {
            return backend;
        }
        // CollectionsKt.plus keeps order, so the frames built from config come first and the
        // delegate's frames follow them.
        return CollectionsKt.plus(ComposeStackTraceBuilderKt.buildTrace(config, num, layout, config.parent(layout)), backend);
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }
}
