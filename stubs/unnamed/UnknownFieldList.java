// Stands in for the private count/tags/objects of protobuf-lite's UnknownFieldSetLite and the protected
// GeneratedMessageLite.unknownFields that holds it (TextFormatter names the set UnknownFieldList): a read of the
// library's own arrays, so tags[i] and values[i] are the i-th unknown field's tag and value.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.UnknownFieldSetLite;

import java.lang.reflect.Field;

public final class UnknownFieldList {
    private static final Field UNKNOWN_FIELDS;
    private static final Field COUNT;
    private static final Field TAGS;
    private static final Field OBJECTS;

    static {
        try {
            UNKNOWN_FIELDS = GeneratedMessageLite.class.getDeclaredField("unknownFields");
            COUNT = UnknownFieldSetLite.class.getDeclaredField("count");
            TAGS = UnknownFieldSetLite.class.getDeclaredField("tags");
            OBJECTS = UnknownFieldSetLite.class.getDeclaredField("objects");
            UNKNOWN_FIELDS.setAccessible(true);
            COUNT.setAccessible(true);
            TAGS.setAccessible(true);
            OBJECTS.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    /** How many of tags/values are in use. */
    public final int count;
    /** Wire tags (field number << 3 | wire type). */
    public final int[] tags;
    /** Values: Long, Integer, ByteString or a nested UnknownFieldSetLite. */
    public final Object[] values;

    private UnknownFieldList(int count, int[] tags, Object[] values) {
        this.count = count;
        this.tags = tags;
        this.values = values;
    }

    /** message's unknown fields, or null when it holds none. */
    public static UnknownFieldList of(GeneratedMessageLite message) {
        try {
            Object set = UNKNOWN_FIELDS.get(message);
            if (set == null) {
                return null;
            }
            return new UnknownFieldList(COUNT.getInt(set), (int[]) TAGS.get(set), (Object[]) OBJECTS.get(set));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
