// Stands in for kotlinx.coroutines' BufferedChannel cancellation handler of a select receive (onUndeliveredElementReceiveCancellationConstructor's inner lambda, package-private in the library): when the select is cancelled after it took an element, the element goes to the channel's onUndeliveredElement.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

public final class SubscriptionCollector implements Function1<Throwable, Unit> {
    private final Object element;
    private final BufferedChannel channel;
    private final SelectInstance select;

    public SubscriptionCollector(Object element, BufferedChannel channel, SelectInstance select) {
        this.element = element;
        this.channel = channel;
        this.select = select;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (element != BufferedChannelKt.getCHANNEL_CLOSED()) {
            OnUndeliveredElementKt.callUndeliveredElement(channel.onUndeliveredElement, element, select.getContext());
        }
        return Unit.INSTANCE;
    }
}
