/*
 * Reruns UnreadButton when Compose invokes it, passing the count, click action and saved flags
 * captured at construction; the second argument is unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes UnreadButton with the same count and action. */
public final class rz1 implements Function2 {
    public final int unread;
    public final int changed;
    public final Function0 onClick;

    public rz1(int unread, int changed, Function0 onClick) {
        this.unread = unread;
        this.changed = changed;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Bit 0 set by changed | 1 forces the rerun even if unread and onClick compare equal.
        HomeScreenKt.UnreadButton(this.unread, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
