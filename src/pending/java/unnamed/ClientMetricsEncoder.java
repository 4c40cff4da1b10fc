package unnamed;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encodes ClientMetrics as four fields with protobuf field numbers 1 to 4.
 */
public final class ClientMetricsEncoder implements TypedCallback {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor windowDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;

    static {
        // Field numbers and names define the encoded form, so changing them breaks reading data
        // already written. Each descriptor keeps its tag in an immutable map keyed by the
        // ProtobufTag class.
        ProtobufTagValue tag1 = new ProtobufTagValue(1);
        HashMap map = new HashMap<>();
        map.put(ProtobufTag.class, tag1);
        windowDescriptor = new FieldDescriptor("window", MapCopies.immutableCopy(map));
        ProtobufTagValue tag2 = new ProtobufTagValue(2);
        HashMap map2 = new HashMap<>();
        map2.put(ProtobufTag.class, tag2);
        logSourceMetricsDescriptor = new FieldDescriptor("logSourceMetrics", MapCopies.immutableCopy(map2));
        ProtobufTagValue tag3 = new ProtobufTagValue(3);
        HashMap map3 = new HashMap<>();
        map3.put(ProtobufTag.class, tag3);
        globalMetricsDescriptor = new FieldDescriptor("globalMetrics", MapCopies.immutableCopy(map3));
        ProtobufTagValue tag4 = new ProtobufTagValue(4);
        HashMap map4 = new HashMap<>();
        map4.put(ProtobufTag.class, tag4);
        appNamespaceDescriptor = new FieldDescriptor("appNamespace", MapCopies.immutableCopy(map4));
    }

    @Override
    public final void encode(Object value, Object contextValue) throws IOException {
        ClientMetrics metrics = (ClientMetrics) value;
        EncoderContext context = (EncoderContext) contextValue;
        context.add(windowDescriptor, metrics.window);
        context.add(logSourceMetricsDescriptor, metrics.logSourceMetrics);
        context.add(globalMetricsDescriptor, metrics.globalMetrics);
        context.add(appNamespaceDescriptor, metrics.appNamespace);
    }
}
