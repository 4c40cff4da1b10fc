package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * The button labels ComposableLambda draws (kind 0: "Fechar", the button that closes its state;
 * the last kind: "Cancelar"), and RootRenderer's closing button ("Fechar"), made once from the
 * first commit's own label lambdas (CloseAction, CancelButtonLambda). Which label goes with which
 * button is a reading: the first commit names them only as ButtonColorsDefaults.colors,
 * ButtonShapeDefaults.shape and ComposableLambdas.buttonContent.
 */
public final class ComposableLambdaLabels {
    public static final Function3 close = ComposableLambdaKt.composableLambdaInstance(-1529034119, false, new CloseAction());
    public static final Function3 cancel = ComposableLambdaKt.composableLambdaInstance(1306398546, false, new CancelButtonLambda());

    private ComposableLambdaLabels() {
    }
}
