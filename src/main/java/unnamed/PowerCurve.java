/*
 * Raises the input to a fixed exponent after clamping negatives to 0; exponent 2 maps 0.5 to 0.25
 * and -0.5 to 0.
 */
package unnamed;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class PowerCurve implements DoubleFunction {
    public final double exponent;

    public PowerCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double invoke(double value) {
        return Math.pow(value < 0.0 ? 0.0 : value, this.exponent);
    }
}
