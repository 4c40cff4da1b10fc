/*
 * Composable content lambdas for a reminder dialog, chosen by kind. Kind 0 draws a "Cancelar"
 * label in labelLarge style. Any other kind draws a notice in the hint color, followed by a
 * spacer, warning that reminders are kept only on this phone and that force-stopping the app in
 * Android settings halts the alerts until it is opened again. Each body skips its group when the
 * composer decides it need not run.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ReminderDialogAction implements Function3 {
    /**
     * 0 selects the Cancelar label, and every other value selects the notice.
     */
    public final byte kind;

    public ReminderDialogAction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute((flags & 17) != 16 ? true : false, flags & 1)) {
                    TextCalls.text("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute((flags & 17) != 16 ? true : false, flags & 1)) {
                    ComponentsKt.bodyText("Os lembretes ficam s\u00f3 neste celular. Se algu\u00e9m usar \"For\u00e7ar parada\" no Voz Mira, nas configura\u00e7\u00f5es do Android, os avisos param at\u00e9 o app ser aberto de novo.", AppColors.hintTextColor, 0L, composer, 6, 4);
                    // The spacer of size 8 leaves a gap below the notice.
                    SpacerKt.Spacer(ComposeCalls.size(Modifier.Companion, 8.0f), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
