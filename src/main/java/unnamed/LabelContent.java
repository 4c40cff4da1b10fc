/*
 * Draws a button's text label in Compose: a subclass supplies the text, and invoke draws it unless
 * the composer reports nothing changed, then skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button's content (RowScope) showing the label its state gives when drawn. */
public abstract class LabelContent implements Function3 {
    /**
     * Called again on each pass that is not skipped, so the drawn text follows its source.
     */
    protected abstract String label();

    @Override
    public final Object invoke(Object scope, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            TextCalls.text(label(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
