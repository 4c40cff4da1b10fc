/*
 * Zero-argument function whose kind byte chooses the action: kind 0 sends the captured
 * MainViewModel to the routes screen, and every other kind looks up the InputMethodManager for the
 * captured ViewHost's view.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class InputMethodProvider implements Function0 {
    public final byte kind;
    public final Object target;

    public InputMethodProvider(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MainViewModel) target).openRoute(AppRoute.Routes.INSTANCE);
                return Unit.INSTANCE;
            default:
                Object systemService = ((ViewHost) target).view.getContext().getSystemService("input_method");
                // Throws when the context returns no input method service, before the cast is
                // reached.
                systemService.getClass();
                return (InputMethodManager) systemService;
        }
    }
}
