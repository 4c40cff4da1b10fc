// Stands in for protobuf-lite's protected ExtendableMessage.extensions and the iterator() of its package-private
// FieldSet: the message's set extensions as (ExtensionDescriptor, value) entries. Reads the library's own.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;

public final class ExtensionFields {
    private static final Field EXTENSIONS;
    private static final Method ITERATOR;

    static {
        try {
            EXTENSIONS = GeneratedMessageLite.ExtendableMessage.class.getDeclaredField("extensions");
            EXTENSIONS.setAccessible(true);
            ITERATOR = ReflectiveCalls.method(Class.forName("com.google.protobuf.FieldSet"), "iterator");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private ExtensionFields() {}

    /** An iterator over message's extension entries, keyed by GeneratedMessageLite.ExtensionDescriptor. */
    public static Iterator iterator(GeneratedMessageLite.ExtendableMessage message) {
        try {
            return (Iterator) ReflectiveCalls.invoke(ITERATOR, EXTENSIONS.get(message));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
