/*
 * Content lambda that draws the unread count through HomeCards.UnreadCardContent, ignoring its
 * scope and changed arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The unread button's content: the count in words. */
public final class qz1 implements Function3 {
    public final int unread;

    public qz1(int unread) {
        this.unread = unread;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Flags of 0 claim nothing about unread, so the callee compares the count itself.
        HomeCards.UnreadCardContent(this.unread, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
