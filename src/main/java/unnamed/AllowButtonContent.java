/*
 * Composable content lambda that draws one "Permitir" action card. When composer.shouldExecute
 * allows a run, it takes an AllowPermissionAction from the composer's next remembered slot and
 * passes it to ComponentsKt.ActionCard as the click callback. The action is built from the
 * permission launcher and allowState, and it is rebuilt only when the launcher instance changes or
 * the slot is empty.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AllowButtonContent implements Function2 {
    public final ManagedActivityResultLauncher permissionState;
    public final MutableState allowState;

    public AllowButtonContent(ManagedActivityResultLauncher permissionLauncher, MutableState mutableState) {
        this.permissionState = permissionLauncher;
        this.allowState = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changedFlags = (Integer) changedObj;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            int iconRes = 2131165303;
            ManagedActivityResultLauncher permissionLauncher = this.permissionState;
            boolean changed = composer.changedInstance(permissionLauncher);
            Object nextSlotForCache = composer.rememberedValue();
            // allowState is not compared here, so a cached action keeps the allowState it was
            // built with until the launcher instance changes.
            if (changed || nextSlotForCache == Composer.Companion.getEmpty()) {
                nextSlotForCache = new AllowPermissionAction(permissionLauncher, this.allowState);
                composer.updateRememberedValue(nextSlotForCache);
            }
            ComponentsKt.ActionCard("Permitir", Integer.valueOf(iconRes), (Function0) nextSlotForCache, null, AppColors.primary, 0L, null, 64, null, false, composer, 12582918, 872);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
