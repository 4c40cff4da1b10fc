package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Onde estou agora": says the address near the user. */
public final class LocationAction implements Function0<Unit> {
    private final MainViewModel viewModel;
    private final MutableState<UiEvent> pending;
    private final Context context;

    public LocationAction(MainViewModel viewModel, MutableState<UiEvent> pending, Context context) {
        this.viewModel = viewModel;
        this.pending = pending;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        AlertRequest.send(context, viewModel, pending, UiEvent.ShareLocation.INSTANCE);
        return Unit.INSTANCE;
    }
}
