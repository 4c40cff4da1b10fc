/*
 * Holds one shared RectangleShape instance for callers to reuse.
 */
package unnamed;

public final class RectangleShapes {
   public static final RectangleShape rectangleShape = new RectangleShape();
}
