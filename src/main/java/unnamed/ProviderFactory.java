/*
 * No-argument function that builds a new cy3 on every call, with nothing shared between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    @Override
    public Object invoke() {
        return new cy3();
    }
}
