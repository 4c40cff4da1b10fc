/*
 * Immutable pair of a Compose SemanticsNode and a platform Rect, both fixed in the constructor and
 * exposed as public final fields.
 */
package unnamed;

public final class MediaAndStateHolder {
    public final androidx.compose.ui.semantics.SemanticsNode primaryItem;
    public final android.graphics.Rect secondaryItem;

    public MediaAndStateHolder(androidx.compose.ui.semantics.SemanticsNode primaryItem, android.graphics.Rect secondaryItem) {
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
    }
}
