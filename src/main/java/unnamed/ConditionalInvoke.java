/*
 * Callback that calls release on its target only if it was built with enabled true. Otherwise
 * invoking it just returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoke implements Function0 {
    public final boolean enabled;
    public final Releasable target;

    public ConditionalInvoke(final boolean enabled, final Releasable target) {
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final boolean enabled = this.enabled;
        final Releasable target = this.target;
        if (enabled) target.release();
        return Unit.INSTANCE;
    }
}
