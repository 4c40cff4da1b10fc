/*
 * Final subclass of zbtz that adds nothing and only passes its zbuf argument to the parent
 * constructor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextCommonBinder extends zbtz {
    public TextCommonBinder(zbuf source) {
        super(source);
    }
}
