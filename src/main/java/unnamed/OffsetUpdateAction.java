/*
 * A one-argument function that adds a fixed delta to an incoming Integer. It passes the sum and a
 * stored long to MainViewModel.updateOffset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetUpdateAction implements Function1 {

    public final MainViewModel viewModel;

    public final long value;

    public final int delta;

    public OffsetUpdateAction(MainViewModel mainViewModel, long j, int i) {
        this.viewModel = mainViewModel;
        this.value = j;
        this.delta = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Plain int addition, which wraps on overflow. For example, an input of 10 with delta 3
        // calls updateOffset(13, value).
        int intValue = ((Integer) obj).intValue() + this.delta;
        this.viewModel.updateOffset(intValue, this.value);
        return Unit.INSTANCE;
    }
}
