/*
 * Two-way callback bound to a MainViewModel. Kind 0 records a user interaction and then confirms.
 * Every other kind navigates to the Memory route without recording an interaction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SimpleAction implements Function0 {

    public final byte kind;
    public final MainViewModel owner;

    public SimpleAction(MainViewModel mainViewModel, byte b) {
        this.kind = (byte) b;
        this.owner = mainViewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        MainViewModel mainViewModel = this.owner;
        switch (b) {
            case 0:
                mainViewModel.onUserInteraction();
                mainViewModel.confirm();
                return Unit.INSTANCE;
            default:
                mainViewModel.navigate(AppRoute.Memory.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
