package unnamed;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
        // Kind 0 expects a Long payload. Any other kind expects a ForecastDay; otherwise the cast
        // fails.
        switch (kind) {
            case 0:
                // onLong(Long), in no file: read as asking about a kept object by voice; no file creates this kind.
                store.askObjectByVoice((Long) payload);
                break;
            default:
                var forecast = (ForecastDay) payload;
                var today = LocalDate.now();
                var date = forecast.date;

                // Only a forecast for tomorrow, by the system clock and zone, gets the "Amanhã. "
                // prefix. Today and other dates get none.
                String prefix = (!date.equals(today) && date.equals(today.plusDays(1))) ? "Amanhã. " : "";
                store.speakWeather(prefix.concat(WeatherUtils.describeForecast(forecast)));
                break;
        }

        return Unit.INSTANCE;
    }

}
