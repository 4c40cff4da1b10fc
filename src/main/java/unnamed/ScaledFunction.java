package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class ScaledFunction implements DoubleFunction {
  public final TransferParameters source;

  public ScaledFunction(final TransferParameters source) {
    this.source = source;
  }

  /**
   * Delegates to ColorSpaces' HLG OETF with the wrapped source and the input x. (Which of Rgb's
   * four HLG/PQ transfer lambdas this is cannot be told: taken as the HLG OETF.)
   */
  @Override
  public final double invoke(final double x) {
    final ColorSpaces table = ColorSpaces.INSTANCE;
    return table.transferHlgOetf$ui_graphics_release(this.source, x);
  }
}
