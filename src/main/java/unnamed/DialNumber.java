/*
 * Wraps one emergency number as a callback with no arguments. Each press records an analytics
 * event that names the number, then hands the number to IntentHelper.dialPhone with the
 * application.
 */
package unnamed;

import android.app.Application;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An emergency number's button ("192 · SAMU"): calls [number] (the dialer when calls are not allowed). */
public final class DialNumber implements Function0<Unit> {
    private final MainViewModel viewModel;
    private final String number;
    private final String label;

    public DialNumber(MainViewModel viewModel, String number, String label) {
        this.viewModel = viewModel;
        this.number = number;
        this.label = label;
    }

    @Override
    public Unit invoke() {
        // The event is appended before dialing, so the press is recorded even if dialing throws.
        viewModel.container.analytics.appendEvent("emergencia:ligar:" + number);
        IntentHelper.dialPhone((Application) viewModel.getApplication(), number);
        return Unit.INSTANCE;
    }
}
