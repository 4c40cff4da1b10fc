/*
 * Reports that no LocalView value was provided; throw null keeps invoke from ever returning
 * normally.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MissingLocalViewError implements Function0 {
    @Override
    public final Object invoke() {
        AndroidCompositionLocals_androidKt.access$noLocalProvidedFor("LocalView");
        throw null;
    }
}
