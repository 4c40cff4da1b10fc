/*
 * A Function0 with two actions chosen by the mode byte. Mode 0 navigates the view model to the
 * Camera2 route, and any other mode moves the reading position back and saves it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollAction implements Function0 {
    public final MainViewModel viewModel;
    public final byte mode;

    public ScrollAction(MainViewModel n, byte b) { this.mode = b; this.viewModel = n; }

    @Override
    public final Object invoke() {
        byte b = this.mode; MainViewModel nv = this.viewModel;
        switch (b) {
            case 0: AppRoute.Camera2 ar = AppRoute.Camera2.INSTANCE; nv.navigate(ar); return Unit.INSTANCE;
            default:
                // With no reading state, nothing changes and nothing is saved.
                MainViewModel.ReadingState state = nv.getReadingState();
                if (state != null) {
                    boolean finished = state.finished; int index = state.index;
                    // step back one position unless finished, never below zero
                    nv.setReadingState(MainViewModel.ReadingState.copy(state, !finished && --index < 0 ? 0 : index, null, null, false, false, 175));
                    // The state is saved right after the update so the stored position matches it.
                    // Index 4 becomes 3, index 0 stays 0, and a finished state keeps its index.
                    nv.saveReadingState();
                }
                return Unit.INSTANCE;
        }
    }
}
