package unnamed;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encodes an ItemGroup as two fields: its name under logSource, tagged 1, and its items under
 * logEventDropped, tagged 2. Each descriptor carries its tag in a ProtoField entry.
 */
public final class LogEventEncoder implements TypedCallback {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor logSourceDescriptor;
    public static final FieldDescriptor logEventDroppedDescriptor;

    static {
        ProtoTag builder = new ProtoTag(1);
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(ProtoField.class, builder);
        logSourceDescriptor = new FieldDescriptor("logSource", ImmutableMaps.copyUnmodifiable(map));
        ProtoTag builder2 = new ProtoTag(2);
        HashMap<Class<?>, Object> map2 = new HashMap<>();
        map2.put(ProtoField.class, builder2);
        logEventDroppedDescriptor = new FieldDescriptor("logEventDropped", ImmutableMaps.copyUnmodifiable(map2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ItemGroup eventsByPackage = (ItemGroup) obj;
        EncoderContext objectEncoderContext = (EncoderContext) obj2;
        objectEncoderContext.add(logSourceDescriptor, eventsByPackage.name);
        objectEncoderContext.add(logEventDroppedDescriptor, eventsByPackage.items);
    }
}
