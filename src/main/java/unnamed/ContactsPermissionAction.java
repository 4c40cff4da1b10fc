/*
 * Row content that draws the contacts-permission label in the shared text color, styled with
 * titleMedium from the Typography read through the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.jvm.functions.Function3;

public final class ContactsPermissionAction implements Function3 {

    public ContactsPermissionAction() {
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        RowScope composeScope = (RowScope) first;
        Composer composer = (Composer) second;
        int changed = ((Integer) third).intValue();
        composeScope.getClass();
        // The mask 17 keeps bits 0 and 4 of changed; the label is emitted only when shouldExecute
        // returns true, and the group is skipped otherwise.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            long color = AppColors.textColor;
            ComposeCalls.Text("Permitir ver a agenda do celular", null, color, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
