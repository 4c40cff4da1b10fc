package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;

/**
 * The builder of DynamicProtoMessage (the first commit's copy of an ML Kit message with one repeated field),
 * as ML Kit's own builders (zbtz) build their messages. No first-commit file holds it; DynamicProtoMessage
 * creates it.
 */
public final class DynamicProtoBuilder extends zbtz {
    public DynamicProtoBuilder(DynamicProtoMessage message) {
        super(message);
    }
}
