// fy: written from foundation 1.9.4's BasicTextField$lambda$36$lambda$35, BasicTextField's default
// onTextLayout `{}` (no file holds it; RouteInputPanel makes it with kind 0, the only kind any file names).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpTextLayout implements Function1 {
    public final int kind;

    public NoOpTextLayout(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layoutResult) {
        return Unit.INSTANCE;
    }
}
