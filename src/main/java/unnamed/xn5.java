package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

/** ProtoMessage's builder, as the library's message builders are. */
public final class xn5 extends zbtz {
    public xn5(zbuf message) {
        super(message);
    }
}
