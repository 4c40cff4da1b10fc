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
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            long color = AppColors.textColor;
            TextKt.text("Permitir ver a agenda do celular", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 6, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
