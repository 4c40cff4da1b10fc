package unnamed;

public final class StateErrors {

    /** Throws an IllegalStateException whose message is the prefix followed by both values. */
    public static void throwIllegalState(String prefix, Object first, Object second) {
        // Appends with no separator, so prefix "x" with 1 and 2 gives "x12".
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message.toString());
    }
}
