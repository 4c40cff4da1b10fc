/*
 * Message type built on zbuf, with one default instance registered in the static block. zbb
 * answers numbered requests from the base class with a new instance, a builder, the default
 * instance, a schema or a byte.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbjd;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class SpeechSegments extends zbuf<SpeechSegments, SpeechSegmentsBuilder> implements zbvn
{
    private static final SpeechSegments DEFAULT_INSTANCE = new SpeechSegments();
    // Field names are resolved reflectively by the message schema.
    private int zbd;
    private zbun zbe = zbuf.zby();
    private String zbf = "";

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in textual order,
        // so the registered instance is never null.
        zbuf.zbD(SpeechSegments.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Shifted to zero-based. i = 1 returns byte 1, 3 the schema, 4 a new message, 5 a new
        // builder and 6 the default instance; anything else returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    return null;
                }
                return new SpeechSegmentsBuilder(DEFAULT_INSTANCE);
            }
            return new SpeechSegments();
        }
        Object[] objArr = {"", "", zbjd.class, ""};
        return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
    }
}
