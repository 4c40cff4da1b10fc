package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

/** TextRecognitionMessage's builder, as the library's message builders are. */
public final class TextRecognitionMessageBuilder extends zbtz {
    public TextRecognitionMessageBuilder(zbuf message) {
        super(message);
    }
}
