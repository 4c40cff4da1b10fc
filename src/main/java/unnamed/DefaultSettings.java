/*
 * Subclass of BaseSettings that adds one constant, DEFAULT, set to 0.
 */
package unnamed;

public class DefaultSettings extends BaseSettings {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }
}
