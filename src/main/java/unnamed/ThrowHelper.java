/*
 * Throws IllegalStateException with a message made of the given text and then the object's string
 * form.
 */
package unnamed;

public final class ThrowHelper {
    public static void throwWithMessage(Object obj, String str) {
        // StringBuilder.append writes "null" for a null object. This method never returns
        // normally.
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }
}
