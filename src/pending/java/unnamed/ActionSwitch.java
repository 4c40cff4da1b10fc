package unnamed;

public final class ActionSwitch implements Action0 {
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
        return UnitValue.INSTANCE;
      case 1:
        ((ComposeNode)presenter).requestPermission("android.permission.POST_NOTIFICATIONS", null);
        return UnitValue.INSTANCE;
      default:
        final MutableFlag presenter2 = (MutableFlag)presenter;
        presenter2.setValue(Equality.areEqual((String)presenter2.getValue(), "grupos") ? "" : "grupos");
        return UnitValue.INSTANCE;
    }
  }
}
