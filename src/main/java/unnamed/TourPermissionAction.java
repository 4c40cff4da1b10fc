package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TourPermissionAction implements Function0 {
  public final byte indexFlagBinding;
  public final Object presenter;

  public TourPermissionAction(final Object presenter, final byte indexFlagBinding) {
    this.indexFlagBinding = indexFlagBinding;
    this.presenter = presenter;
  }

  @Override
  public final Object invoke() {
    final byte index = this.indexFlagBinding;
    final Object presenter = this.presenter;
    switch (index) {
      case 0:
        ((MainViewModel)presenter).container.settings.updateSettings(new PairMapper((byte)0));
        ((MainViewModel)presenter).navigate(new AppRoute.Tutorial("me_escuta_tour"));
        return Unit.INSTANCE;
      case 1:
        ((ManagedActivityResultLauncher)presenter).launch("android.permission.READ_CONTACTS", null);
        return Unit.INSTANCE;
      default:
        ((Composition)presenter).dispose();
        return Unit.INSTANCE;
    }
  }
}
