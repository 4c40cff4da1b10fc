package unnamed;

import java.time.LocalDate;

public final class DispatchAction2 implements Function0 {

    public final byte kind;

    public final MainViewModel store;

    public final Object payload;

    public DispatchAction2(MainViewModel store, Object payload, byte kind) {
        this.kind = kind;
        this.store = store;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects a Long payload. Any other kind expects a DateHolder; otherwise the cast
        // fails.
        switch (kind) {
            case 0:
                store.onLong((Long) payload);
                break;
            default:
                var forecast = (DateHolder) payload;
                var today = LocalDate.now();
                var date = forecast.date;

                // Only a forecast for tomorrow, by the system clock and zone, gets the "Amanhã. "
                // prefix. Today and other dates get none.
                String prefix = (!date.equals(today) && date.equals(today.plusDays(1))) ? "Amanhã. " : "";
                store.speak(prefix.concat(Weather.describeForecast(forecast)));
                break;
        }

        return Unit.INSTANCE;
    }

}
