/*
 * A one-argument lambda that ignores its input and returns Unit; its shared instance e acts as a
 * do-nothing callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ru1$b extends Lambda implements Function1 {
    public static final ru1$b e = new ru1$b(1);

    @Override
    public final Object invoke(Object o) {
        return Unit.INSTANCE;
    }

    public ru1$b(int arity) {
        super(arity);
    }
}
