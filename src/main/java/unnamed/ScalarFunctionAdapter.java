package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

/**
 * Evaluates TransferParameters through ColorSpaces' HLG EOTF on every call, with nothing cached.
 * (Which of Rgb's four HLG/PQ transfer lambdas this is cannot be told: taken as the HLG EOTF.)
 */
public final class ScalarFunctionAdapter implements DoubleFunction {
    public final TransferParameters source;

    public ScalarFunctionAdapter(TransferParameters source) {
        this.source = source;
    }

    @Override
    public final double invoke(double input) {
        return ColorSpaces.INSTANCE.transferHlgEotf$ui_graphics_release(source, input);
    }
}
