/*
 * Adds no members; it is an empty final subclass of DefaultSettings.
 */
package unnamed;

public final class DefaultSettings2 extends DefaultSettings {
}
