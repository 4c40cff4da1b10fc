/*
 * Card-content lambda that ignores its scope and the incoming change flags. It draws
 * MessageCardContent with the enabled value fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The messages card's content (a button row). */
public final class a02 implements Function3 {
    public final boolean enabled;

    public a02(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        HomeCards.MessageCardContent(this.enabled, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
