package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpFunction implements Function1 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    @Override
    public final Object invoke(Object matrix) {
        float[] values = ((FloatMatrix) matrix).values;
        return Unit.INSTANCE;
    }
}
