/*
 * Returns a fresh random version-4 UUID from UUID.randomUUID on every invocation.
 */
package unnamed;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

public final class RandomUuidProvider implements Function0 {
    public RandomUuidProvider() {
    }

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }
}
