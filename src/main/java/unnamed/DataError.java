/*
 * Unchecked Error that carries only a message.
 */
package unnamed;

public final class DataError extends Error {
    public DataError(String str) {
        super(str);
    }
}
