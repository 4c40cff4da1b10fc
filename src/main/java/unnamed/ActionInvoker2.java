/*
 * Zero-argument callback that runs one of three fixed MainViewModel actions, chosen by the kind
 * byte, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker2 implements Function0 {
    public final byte kind;
    public final MainViewModel target;

    public ActionInvoker2(final MainViewModel target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 navigates to the Messages route, 1 goes back, and any other value clears the
        // selection by passing null twice.
        switch (this.kind) {
            case 0:
                this.target.navigate(AppRoute.Messages.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.target.goBack();
                return Unit.INSTANCE;
            default:
                this.target.select(null, null);
                return Unit.INSTANCE;
        }
    }
}
