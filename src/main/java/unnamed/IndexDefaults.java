/*
 * Holds a zero default index and builds a Value(0) when the class initializes.
 */
package unnamed;

public final class IndexDefaults {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new Value(0);
    }

}
