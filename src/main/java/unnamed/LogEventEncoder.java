/*
 * Firebase ObjectEncoder that writes an ItemGroup as a protobuf message, with its name under the
 * field logSource with tag 1 and its items under logEventDropped with tag 2. INSTANCE is the
 * shared encoder, and both field descriptors are built once in the static initializer.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor logSourceDescriptor;
    public static final FieldDescriptor logEventDroppedDescriptor;

    static {
        Protobuf builder = AtProtobuf.builder().tag(1).build();
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(Protobuf.class, builder);
        logSourceDescriptor = FieldDescriptor.builder("logSource").withProperty(builder).build();
        Protobuf builder2 = AtProtobuf.builder().tag(2).build();
        HashMap<Class<?>, Object> map2 = new HashMap<>();
        map2.put(Protobuf.class, builder2);
        logEventDroppedDescriptor = FieldDescriptor.builder("logEventDropped").withProperty(builder2).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ItemGroup eventsByPackage = (ItemGroup) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Each value is written through its descriptor, so changing a field name or tag changes
        // the encoded output.
        objectEncoderContext.add(logSourceDescriptor, eventsByPackage.name);
        objectEncoderContext.add(logEventDroppedDescriptor, eventsByPackage.items);
    }
}
