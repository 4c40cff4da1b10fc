/*
 * Packs three no-argument UI actions into one Function0 and chooses by kind. Kind 0 navigates the
 * view model to the Settings2 route, kind 1 launches the notification permission request, and any
 * other kind toggles a string state. The target must have the type its kind casts to, or invoke
 * throws ClassCastException.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSwitch implements Function0 {
  public final byte kind;
  public final Object target;

  public ActionSwitch(final Object target, final byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    final byte index = this.kind;
    final Object target = this.target;
    switch (index) {
      case 0:
        ((MainViewModel)target).navigate(AppRoute.Settings2.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        ((ActivityResultLauncher)target).launch("android.permission.POST_NOTIFICATIONS", null);
        return Unit.INSTANCE;
      default:
        final MutableState groupFilter = (MutableState)target;
        // Only a current value of exactly "grupos" clears the filter to "". Any other value, null
        // included, sets it to "grupos".
        groupFilter.setValue(Intrinsics.areEqual((String)groupFilter.getValue(), "grupos") ? "" : "grupos");
        return Unit.INSTANCE;
    }
  }
}
