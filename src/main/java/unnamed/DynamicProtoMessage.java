/*
 * Protocol buffer message class for the bundled ML Kit text protobuf runtime. A static default
 * instance is registered once. zbb answers the runtime's numbered requests with that instance, a
 * fresh message or builder, or the zbA result built over DynamicProtoEntry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DynamicProtoMessage extends zbuf implements zbvn {
    private static final DynamicProtoMessage DEFAULT_INSTANCE = new DynamicProtoMessage();
    // Field name is resolved reflectively by the protobuf runtime.
    private zbun zbd = zbuf.zby();

    static {
        // Runs after DEFAULT_INSTANCE has been created, because static initialisers run in textual
        // order.
        zbuf.zbD(DynamicProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int i, Object arg1, Object arg2) {
        // Example mapping: i=1 gives byte 1, i=3 the zbA result, i=4 a new message, i=5 a builder
        // and i=6 the default instance; i=2 and any other value give null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        return method != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new DynamicProtoBuilder(DEFAULT_INSTANCE);
                }
                return new DynamicProtoMessage();
            }
            Object[] os = {"", DynamicProtoEntry.class};
            return zbuf.zbA(DEFAULT_INSTANCE, "", os);
        }
        return (byte) 1;
    }
}
