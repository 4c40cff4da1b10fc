/*
 * Hands a two-argument function unchanged to the Combiner superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContextBaseFunction extends Combiner {
    public ContextBaseFunction(Function2 lambda) {
        super(lambda);
    }
}
