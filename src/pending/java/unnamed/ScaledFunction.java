package unnamed;

public final class ScaledFunction implements DoubleFunction {
  public final Interpolator source;

  public ScaledFunction(final Interpolator source) {
    this.source = source;
  }

  /**
   * Delegates to Scaling.evaluate with the wrapped source and the input x.
   */
  @Override
  public final double apply(final double x) {
    final float[] table = Scaling.TABLE;
    return Scaling.evaluate(this.source, x);
  }
}
