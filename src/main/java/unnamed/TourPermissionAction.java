/*
 * No-argument callback chosen by kind. Kind 0 updates settings through a PairMapper and opens the
 * "me_escuta_tour" tutorial route, kind 1 requests the contacts read permission, and any other
 * kind disposes a Composition. The target must have the type its kind casts to.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TourPermissionAction implements Function0 {
  public final byte kind;
  public final Object target;

  public TourPermissionAction(final Object target, final byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    final byte index = this.kind;
    final Object target = this.target;
    switch (index) {
      // The settings update is issued before the navigation call.
      case 0:
        ((MainViewModel)target).container.settings.updateSettings(new PairMapper((byte)0));
        ((MainViewModel)target).navigate(new AppRoute.Tutorial("me_escuta_tour"));
        return Unit.INSTANCE;
      case 1:
        ((ManagedActivityResultLauncher)target).launch("android.permission.READ_CONTACTS", null);
        return Unit.INSTANCE;
      default:
        ((Composition)target).dispose();
        return Unit.INSTANCE;
    }
  }
}
