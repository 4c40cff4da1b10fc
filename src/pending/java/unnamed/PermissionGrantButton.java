package unnamed;

/**
 * Same "Permitir" card as AllowButtonContent, but the click action also receives packageState and
 * both state holders.
 */
public final class PermissionGrantButton implements Function2 {
    public final UiEvent packageState;
    public final PermissionLauncher permissionState;
    public final MutableState grantedState;
    public final MutableState revokedState;

    public PermissionGrantButton(UiEvent uiEvent, PermissionLauncher permissionLauncher, MutableState mutableState, MutableState mutableState2) {
        this.packageState = uiEvent;
        this.permissionState = permissionLauncher;
        this.grantedState = mutableState;
        this.revokedState = mutableState2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changedFlags = (Integer) changedObj;
        if (composer.z(changedFlags & 1, (changedFlags & 3) != 2)) {
            int iconRes = 2131165303;
            UiEvent uiEvent = this.packageState;
            boolean changed = composer.i(uiEvent);
            PermissionLauncher permissionLauncher = this.permissionState;
            // The non-short-circuit | still calls composer.i for permissionLauncher when uiEvent
            // already changed, so both keys are checked every time.
            boolean anyChanged = changed | composer.i(permissionLauncher);
            Object nextSlotForCache = composer.e();
            // grantedState and revokedState are not keys. A cached action keeps the instances it
            // was built with.
            if (anyChanged || nextSlotForCache == Composer.a.a) {
                nextSlotForCache = new PermissionOrSourceAction(uiEvent, permissionLauncher, this.grantedState, this.revokedState);
                composer.B(nextSlotForCache);
            }
            ComponentsKt.ActionCard("Permitir", Integer.valueOf(iconRes), (Function0) nextSlotForCache, null, ButtonDefaults.primary, 0L, null, 64, null, false, composer, 12582918, 872);
        } else {
            composer.s();
        }
        return Unit.a;
    }
}
