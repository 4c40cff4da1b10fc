/*
 * Composable lambda whose mode byte picks the content. Mode 0 shows a form type's kind as text.
 * Any other mode shows a text button wired to a remembered callback over a captured MutableState.
 * Both modes apply the same skip rule to the change flags.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RootRenderer implements Function2 {
    public final byte mode;
    public final Object state;

    public RootRenderer(Object obj, byte b) {
        this.mode = b;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                FormType formType = (FormType) state;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits decide skipping. With changed = 2 the first argument is false,
                // so the content runs only if the composer cannot skip; otherwise it jumps to the
                // group end. Any other low-bit pattern passes true and the content runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Shows formType.kind in the typography's titleMedium (the form chips' label).
                    TextCalls.text(formType.kind, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer,
                            0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                MutableState flag = (MutableState) state;
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    Object nextSlotForCache = composer2.rememberedValue();
                    // The callback is built only when the remembered slot is empty, so later
                    // recompositions reuse the same FlagCallback instead of creating a new one
                    // each time.
                    if (nextSlotForCache == Composer.Companion.getEmpty()) {
                        nextSlotForCache = new FlagCallback(flag, (byte) 0);
                        composer2.updateRememberedValue(nextSlotForCache);
                    }
                    ComposeCalls.TextButton((Function0) nextSlotForCache,
                            ComposableLambdaLabels.close, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
