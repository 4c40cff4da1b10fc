/*
 * Writes a ClientMetrics value into a Firebase ObjectEncoderContext as four fields: window,
 * logSourceMetrics, globalMetrics and appNamespace, with protobuf tags 1 to 4. The static block
 * builds the descriptors once, when the class loads. encode reuses them on every call made through
 * the shared INSTANCE.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class ClientMetricsEncoder implements TypedCallback {
    /**
     * INSTANCE is created before the static block assigns the descriptors. This does no harm,
     * because construction reads none of them.
     */
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor windowDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;

    static {
        // Field numbers and names define the encoded form, so changing them breaks reading data
        // already written. Each descriptor keeps its tag in an immutable map keyed by the
        // Protobuf annotation class.
        Protobuf tag1 = AtProtobuf.builder().tag(1).build();
        HashMap map = new HashMap<>();
        map.put(Protobuf.class, tag1);
        windowDescriptor = FieldDescriptor.builder("window").withProperty(tag1).build();
        Protobuf tag2 = AtProtobuf.builder().tag(2).build();
        HashMap map2 = new HashMap<>();
        map2.put(Protobuf.class, tag2);
        logSourceMetricsDescriptor = FieldDescriptor.builder("logSourceMetrics").withProperty(tag2).build();
        Protobuf tag3 = AtProtobuf.builder().tag(3).build();
        HashMap map3 = new HashMap<>();
        map3.put(Protobuf.class, tag3);
        globalMetricsDescriptor = FieldDescriptor.builder("globalMetrics").withProperty(tag3).build();
        Protobuf tag4 = AtProtobuf.builder().tag(4).build();
        HashMap map4 = new HashMap<>();
        map4.put(Protobuf.class, tag4);
        appNamespaceDescriptor = FieldDescriptor.builder("appNamespace").withProperty(tag4).build();
    }

    @Override
    public final void encode(Object value, Object contextValue) throws IOException {
        // Both arguments arrive untyped. Anything other than a ClientMetrics and an
        // ObjectEncoderContext fails here with ClassCastException, before any field is written.
        ClientMetrics metrics = (ClientMetrics) value;
        ObjectEncoderContext context = (ObjectEncoderContext) contextValue;
        // Fields are added in tag order 1, 2, 3, 4. A new field needs its own descriptor with an
        // unused tag, built in the static block and added here.
        context.add(windowDescriptor, metrics.getWindowInternal());
        context.add(logSourceMetricsDescriptor, metrics.getLogSourceMetricsList());
        context.add(globalMetricsDescriptor, metrics.getGlobalMetricsInternal());
        context.add(appNamespaceDescriptor, metrics.getAppNamespace());
    }
}
