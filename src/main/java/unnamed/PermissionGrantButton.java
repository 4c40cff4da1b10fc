/*
 * Composable content lambda that draws a "Permitir" ActionCard. Its click callback is a
 * PermissionOrSourceAction built from a UiEvent, a permission launcher and two MutableState
 * values. The action is cached in the composer's next remembered slot and rebuilt only when the
 * UiEvent or launcher instance changes or the slot is empty, so otherwise ActionCard receives the
 * same callback object.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionGrantButton implements Function2 {
    public final UiEvent packageState;
    public final ManagedActivityResultLauncher permissionState;
    public final MutableState grantedState;
    public final MutableState revokedState;

    public PermissionGrantButton(UiEvent uiEvent, ManagedActivityResultLauncher permissionLauncher, MutableState mutableState, MutableState mutableState2) {
        this.packageState = uiEvent;
        this.permissionState = permissionLauncher;
        this.grantedState = mutableState;
        this.revokedState = mutableState2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changedFlags = (Integer) changedObj;
        // The body runs only when composer.shouldExecute allows it; otherwise skipToGroupEnd keeps
        // the earlier output.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            int iconRes = 2131165303;
            UiEvent uiEvent = this.packageState;
            boolean changed = composer.changedInstance(uiEvent);
            ManagedActivityResultLauncher permissionLauncher = this.permissionState;
            boolean anyChanged = changed | composer.changedInstance(permissionLauncher);
            Object nextSlotForCache = composer.rememberedValue();
            // grantedState and revokedState are not compared, so a cached action keeps the state
            // objects it was built with until the UiEvent or launcher changes.
            if (anyChanged || nextSlotForCache == Composer.Companion.getEmpty()) {
                nextSlotForCache = new PermissionOrSourceAction(uiEvent, permissionLauncher, this.grantedState, this.revokedState);
                composer.updateRememberedValue(nextSlotForCache);
            }
            ComponentsKt.ActionCard("Permitir", Integer.valueOf(iconRes), (Function0) nextSlotForCache, null, AppColors.primary, 0L, null, 64, null, false, composer, 12582918, 872);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
