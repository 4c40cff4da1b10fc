/*
 * Calls Y1 on its ho1 argument with the fixed topic integer and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemAccessor implements Function1 {
    public final int topic;

    public ItemAccessor(int i) {
        this.topic = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int f = topic;
        return ((ho1) obj).Y1(f);
    }
}
