// Stands in for material3's Text under the trimmed shape R8 left in the decompiled Java composables:
// their default mask still numbers the arguments as material3 1.4's Text does (text, modifier, color,
// autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
// lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style), of which R8 kept fourteen.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

public final class TextCalls {
    /** Bit of material3's Text default mask for each of the fourteen arguments kept, in order. */
    private static final int[] TEXT_BITS = {0, 1, 2, 4, 6, 8, 9, 11, 12, 13, 14, 15, 16, 17};

    private TextCalls() {
    }

    /**
     * material3 Text (see TextCalls.kt), with [mask] numbered as the real Text's. The changed words
     * are numbered the same way, so they go on as "unknown": Compose then compares each argument.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        int defaults = 0;
        for (int i = 0; i < TEXT_BITS.length; i++) {
            if ((mask & (1 << TEXT_BITS[i])) != 0) {
                defaults |= 1 << i;
            }
        }
        TextCallsKt.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, 0, 0, defaults);
    }
}
