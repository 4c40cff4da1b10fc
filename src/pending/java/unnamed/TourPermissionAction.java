package unnamed;

public final class TourPermissionAction implements Action0 {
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
        ((MainViewModel)presenter).eventBus.relay.send(new PairMapper((byte)0));
        ((MainViewModel)presenter).navigate(new AppRoute.Tutorial("me_escuta_tour"));
        return UnitValue.INSTANCE;
      case 1:
        ((ComposeNode)presenter).requestPermission("android.permission.READ_CONTACTS", null);
        return UnitValue.INSTANCE;
      default:
        ((WindowRecomposer)presenter).dispose();
        return UnitValue.INSTANCE;
    }
  }
}
