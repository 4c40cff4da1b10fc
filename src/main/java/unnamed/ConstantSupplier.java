/*
 * Supplier that returns the coroutine IO scheduler, DefaultIoScheduler.INSTANCE, on every call;
 * the Default dispatcher it reads first is discarded.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class ConstantSupplier implements Function0 {
    public ConstantSupplier() {
    }

    @Override
    public final Object invoke() {
        CoroutineDispatcher ignored = Dispatchers.getDefault();
        return DefaultIoScheduler.INSTANCE;
    }
}
