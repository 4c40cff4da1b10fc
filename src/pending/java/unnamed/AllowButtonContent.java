package unnamed;

/**
 * Primary "Permitir" action card. The click action is rebuilt only when permissionState changes or
 * the slot is empty. allowState is not a key, so the cached action keeps the instance it was built
 * with.
 */
public final class AllowButtonContent implements Function2 {
    public final PermissionLauncher permissionState;
    public final MutableState allowState;

    public AllowButtonContent(PermissionLauncher permissionLauncher, MutableState mutableState) {
        this.permissionState = permissionLauncher;
        this.allowState = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changedFlags = (Integer) changedObj;
        if (composer.z(changedFlags & 1, (changedFlags & 3) != 2)) {
            int iconRes = 2131165303;
            PermissionLauncher permissionLauncher = this.permissionState;
            boolean changed = composer.i(permissionLauncher);
            Object nextSlotForCache = composer.e();
            if (changed || nextSlotForCache == Composer.a.a) {
                nextSlotForCache = new AllowPermissionAction(permissionLauncher, this.allowState);
                composer.B(nextSlotForCache);
            }
            ComponentsKt.ActionCard("Permitir", Integer.valueOf(iconRes), (Function0) nextSlotForCache, null, ButtonDefaults.primary, 0L, null, 64, null, false, composer, 12582918, 872);
        } else {
            composer.s();
        }
        return Unit.a;
    }
}
