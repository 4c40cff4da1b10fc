package unnamed;

import android.util.Pair;
import java.time.LocalDateTime;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * One line of the day's agenda as the voice session reads it ("às 8 horas, Tomar
 * remédio"), from a (time, reminder) pair of ReminderUtils.collectOccurrences. The byte is the
 * merged-lambda selector R8 left (1 here).
 */
public final class AgendaLineFormatter implements Function1<Object, CharSequence> {
    private final byte id;

    public AgendaLineFormatter(byte id) {
        this.id = id;
    }

    @Override
    public CharSequence invoke(Object item) {
        Pair pair = (Pair) item;
        LocalDateTime time = (LocalDateTime) pair.first;
        Reminder reminder = (Reminder) pair.second;
        return ReminderUtils.describeTimes(CollectionsKt.listOf(time.toLocalTime())) + ", " + reminder.title;
    }
}
