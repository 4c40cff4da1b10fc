/*
 * Three-argument function that builds a SubscriptionCollector for a select clause from the emitted
 * value and the captured channel.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferedChannel;

public final class SubscriptionTransform implements Function3 {
    public final BufferedChannel transformer;

    public SubscriptionTransform(BufferedChannel transformer) {
        this.transformer = transformer;
    }

    @Override
    public final Object invoke(Object select, Object param, Object value) {
        SelectInstance selectInstance = (SelectInstance) select;
        // The middle argument is ignored, and select must be a SelectInstance or the cast fails.
        return new SubscriptionCollector(value, this.transformer, selectInstance);
    }
}
