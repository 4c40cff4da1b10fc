// Stands in for protobuf-lite's package-private TextFormatEscaper.escapeBytes(byte[]) (TextFormatter names it
// ByteEscaper): the C-style escaping of bytes that text format writes between quotes. Calls the library's own.
package unnamed;

import java.lang.reflect.Method;

public final class ByteEscaper {
    private static final Method ESCAPE_BYTES;

    static {
        try {
            ESCAPE_BYTES = ReflectiveCalls.method(Class.forName("com.google.protobuf.TextFormatEscaper"), "escapeBytes", byte[].class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private ByteEscaper() {}

    /** The bytes as text: printable ASCII as is, quotes and backslash escaped, the rest as octal escapes. */
    public static String escapeBytes(byte[] bytes) {
        return (String) ReflectiveCalls.invoke(ESCAPE_BYTES, null, (Object) bytes);
    }
}
