/*
 * Function0 that has the view model announce a retry message and then calls retryExplain with the
 * delay captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Announces a retry and relaunches the request in the view model's scope.
 */
public final class RetryAction implements Function0 {
    public final MainViewModel viewModel;
    public final long retryDelay;

    public RetryAction( MainViewModel viewModel, long retryDelay) {
        this.viewModel = viewModel;
        this.retryDelay = retryDelay;
    }

    @Override
    public final Object invoke() {
        MainViewModel viewModel = this.viewModel;
        // getClass() makes a null view model fail here, before anything is announced.
        viewModel.getClass();
        MainViewModel.announce(viewModel,"Vou tentar de novo.");
        viewModel.retryExplain(this.retryDelay);
        return Unit.INSTANCE;
    }
}
