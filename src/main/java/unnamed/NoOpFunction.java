/*
 * Singleton callback that reads a Compose Matrix's values array and returns Unit. Its argument
 * must be a Matrix or the cast throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.graphics.Matrix;

public final class NoOpFunction implements Function1 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    @Override
    public final Object invoke(Object matrix) {
        float[] values = ((Matrix) matrix).getValues();
        return Unit.INSTANCE;
    }
}
