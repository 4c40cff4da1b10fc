/*
 * Builder for an ML Kit protobuf message, created from that message's default instance and
 * inheriting all behaviour from zbtz.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoBuilder extends zbtz {
    public ProtoBuilder(zbuf defaultInstance) {
        super(defaultInstance);
    }
}
