/*
 * Adds nothing of its own: the constructor hands its delegate straight to the zbtz superclass,
 * which supplies all of the behaviour.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognitionClient extends zbtz {
    public TextRecognitionClient(zbuf delegate) {
        super(delegate);
    }
}
