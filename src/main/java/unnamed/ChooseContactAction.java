package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Escolher contato de confiança": opens Minha Família, where a contact is marked as trusted. */
public final class ChooseContactAction implements Function0<Unit> {
    private final MainViewModel viewModel;

    public ChooseContactAction(MainViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        viewModel.navigate(AppRoute.Family.INSTANCE);
        return Unit.INSTANCE;
    }
}
