package unnamed;

public final class BooleanFlipAction implements Action0 {
  public final byte indexFlagBinding;
  public final MutableFlag flagBinding;

  public BooleanFlipAction(final MutableFlag flagBinding, final byte indexFlagBinding) {
    this.indexFlagBinding = indexFlagBinding;
    this.flagBinding = flagBinding;
  }

  @Override
  public final Object invoke() {
    switch (this.indexFlagBinding) {
      case 0:
        final MutableFlag flagBinding = this.flagBinding;
        flagBinding.setValue(!(Boolean)flagBinding.getValue());
        return UnitValue.INSTANCE;
      default:
        final MutableFlag flagBinding2 = this.flagBinding;
        flagBinding2.setValue(true);
        return UnitValue.INSTANCE;
    }
  }
}
