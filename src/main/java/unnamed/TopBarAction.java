package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The emergency screen's back arrow: back to where the user came from. */
public final class TopBarAction implements Function0<Unit> {
    private final MainViewModel viewModel;

    public TopBarAction(MainViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        viewModel.goBack();
        return Unit.INSTANCE;
    }
}
