package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The reminder list's button for any other reminder ("Outro"): the form, for a new one of that kind. */
public final class OtherCreateAction implements Function0 {
    public final MainViewModel viewModel;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public OtherCreateAction(MainViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.navigate(new AppRoute.ReminderEdit(null, ReminderCategory.OTHER.name()));
        return Unit.INSTANCE;
    }
}
