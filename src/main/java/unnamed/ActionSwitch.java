package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSwitch implements Function0 {
  public final byte indexFlagBinding;
  public final Object presenter;

  public ActionSwitch(final Object presenter, final byte indexFlagBinding) {
    this.indexFlagBinding = indexFlagBinding;
    this.presenter = presenter;
  }

  @Override
  public final Object invoke() {
    final byte index = this.indexFlagBinding;
    final Object presenter = this.presenter;
    switch (index) {
      case 0:
        ((MainViewModel)presenter).navigate(AppRoute.Settings2.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        ((ActivityResultLauncher)presenter).launch("android.permission.POST_NOTIFICATIONS", null);
        return Unit.INSTANCE;
      default:
        final MutableState presenter2 = (MutableState)presenter;
        presenter2.setValue(Intrinsics.areEqual((String)presenter2.getValue(), "grupos") ? "" : "grupos");
        return Unit.INSTANCE;
    }
  }
}
