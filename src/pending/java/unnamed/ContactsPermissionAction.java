package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContactsPermissionAction implements TriFunction {

    public ContactsPermissionAction() {
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ComposeScope composeScope = (ComposeScope) first;
        Composer composer = (Composer) second;
        int changed = ((Integer) third).intValue();
        composeScope.getClass();
        if (composer.z(changed & 1, (changed & 17) != 16)) {
            long color = AppColors.textColor;
            ToastFactory.text("Permitir ver a agenda do celular", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((v35) composer.consume(ColorSchemeKey.local)).h, composer, 6, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
