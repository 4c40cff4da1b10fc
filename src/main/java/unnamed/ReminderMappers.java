package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8's merge of the reminders' one-argument lambdas, chosen by the byte it is built with. Kind 0
 * writes a skipped occurrence (a LocalDateTime) in ISO form, the key ReminderStore keeps in the
 * `skipped` column and RecurrenceParser.parseDateTimes reads back.
 */
public final class ReminderMappers implements Function1<Object, CharSequence> {
    public final byte kind;

    public ReminderMappers(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        switch (kind) {
            case 0:
                return value.toString();
            default:
                throw new IllegalStateException("ReminderMappers kind " + kind);
        }
    }
}
