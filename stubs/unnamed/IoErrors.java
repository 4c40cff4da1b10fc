// Stands in for the helper R8 left in ConnectInterceptor to throw okhttp's IOException("Canceled") from a
// method that declares no checked exception (Kotlin declares none).
package unnamed;

import java.io.IOException;

public final class IoErrors {
    private IoErrors() {}

    /** Throws an IOException with the given message. */
    public static void fail(String message) {
        IoErrors.<RuntimeException>sneakyThrow(new IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
