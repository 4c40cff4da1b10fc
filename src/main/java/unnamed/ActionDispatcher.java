/*
 * Selects one of four two-argument behaviours by the kind byte fixed at construction, so one class
 * serves as several unrelated lambdas. Kind 0 draws a fixed Portuguese sentence in the theme's
 * bodyLarge style inside a composable. Kind 1 asks a measurable for its maximum intrinsic width at
 * a given height, and kind 2 saves a LineHeightStyle through ui-text's saver. Any other kind
 * returns its first argument unchanged.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.LineHeightStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function2 {

    public final byte kind;

    public ActionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int digit = (Integer) p1;
                // When bits 0-1 of the change flags equal 2 the inputs are unchanged and the
                // composer may skip; skipToGroupEnd then keeps the group's earlier output in
                // place.
                if (composer.shouldExecute(((digit & 3) != 2), (digit & 1))) {
                    TextCalls.text("Sai só do Voz Mira (apelidos e foto daqui). A agenda e o WhatsApp não mudam.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Which of the four intrinsics this is cannot be told from the first commit ("sizeFor").
                return ((IntrinsicMeasurable) p0).maxIntrinsicWidth((Integer) p1);
            }
            case 2: {
                // LineHeightStyle's saver: its alignment, trim and mode, each saved (ui-text's own saver).
                SaverScope host = (SaverScope) p0;
                LineHeightStyle fields = (LineHeightStyle) p1;
                return SaversKt.getSaver(LineHeightStyle.Companion).save(host, fields);
            }
            default: {
                Float first = (Float) p0;
                // The Float is returned as is, and the second argument is never read.
                return first;
            }
        }
    }
}
