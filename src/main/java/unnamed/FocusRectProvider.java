/*
 * Supplies the focus rectangle of an embedded view as a Rect2.
 */
package unnamed;

public interface FocusRectProvider {
    Rect2 getEmbeddedViewFocusRect();
}
