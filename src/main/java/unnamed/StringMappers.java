package unnamed;

import java.time.LocalTime;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * R8's merge of the app's one-argument "to text" lambdas, chosen by the byte it is built with.
 * Kind 3 writes a reminder time as "HH:mm", the form ReminderStore keeps in the `times` column and
 * RecurrenceParser.parseTimes reads back.
 */
public final class StringMappers implements Function1<Object, CharSequence> {
    public final byte kind;

    public StringMappers(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        switch (kind) {
            case 3: {
                LocalTime time = (LocalTime) value;
                return String.format(Locale.ROOT, "%02d:%02d", time.getHour(), time.getMinute());
            }
            default:
                throw new IllegalStateException("StringMappers kind " + kind);
        }
    }
}
