/*
 * Semantics block that builds the receiver's content description by plain string concatenation and
 * returns Unit. A null title or detail appears as the text "null", so ("Saved", null) gives
 * "Saved. null".
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A tile's spoken description, "title. detail" (ColoredTile).
 */
public final class ErrorReporter implements Function1 {
    public final String title;
    public final String detail;

    public ErrorReporter(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public final Object invoke(Object p2) {
        SemanticsPropertyReceiver listItem = (SemanticsPropertyReceiver) p2;
        SemanticsPropertiesKt.setContentDescription(listItem, this.title + ". " + this.detail);
        return Unit.INSTANCE;
    }
}
