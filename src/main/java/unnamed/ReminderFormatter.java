/*
 * Builds Portuguese reminder texts from a Reminder and the time it fires. buildReminderMessage
 * writes a full sentence chosen by the reminder's category. formatReminder writes a compact "title
 * — dose — HH:MM. note" line. Both methods append the note only when it is not blank. The class
 * also holds two shared static values, a UTF-8 byte test and a helper that pads a modifier by the
 * safe-drawing insets.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

public final class ReminderFormatter {
    public static final k32 disabledOptions;
    public static final KindSelectorFunction defaultPriority;

    static {
        final k32 k32 = new k32(false);
        disabledOptions = k32;
        final KindSelectorFunction kindSelectorFunction = new KindSelectorFunction((byte)2);
        defaultPriority = kindSelectorFunction;
    }

    /**
     * Picks the text by category ordinal 0 to 4. Any other ordinal falls through to se2.a() and
     * the null return at the end.
     */
    public static String buildReminderMessage(final Reminder reminder, final LocalDateTime localDateTime) {
        final List<String> monthNames = ReminderUtils.MONTH_NAMES;
        // The firing time is described once up front; only the ordinal 1 branch uses this
        // description.
        final String describeTimes = ReminderUtils.describeTimes(CollectionsKt.listOf(localDateTime.toLocalTime()));
        final String d = reminder.note;
        String concat3;
        // A non-blank note becomes " note." and ends the text in every branch; a blank note adds
        // nothing.
        if (!StringsKt.isBlank(d)) {
            concat3 = MathTextUtils.concat3(" ", d, ".");
        }
        else {
            concat3 = "";
        }
        final int ordinal = reminder.category.ordinal();
        Label_0100: {
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                break Label_0100;
                            }
                            return q7.a("Lembrete: ", reminder.title, ".", concat3);
                        }
                        else {
                            final LocalTime localTime = localDateTime.toLocalTime();
                            final String said = ReminderUtils.describeTime(localTime);
                            // Ordinal 3 announces the time and picks the verb by the spoken
                            // number. A description starting with "1 " or "mei" takes the singular
                            // "É"; any other description takes "São".
                            return q7.a(said.startsWith("1 ") || said.startsWith("mei") ? "Está na hora. É " : "Está na hora. São ", said, ".", concat3);
                        }
                    }
                    else {
                        return q7.a("Lembrete de conta: ", reminder.title, ".", concat3);
                    }
                }
                else {
                    // Ordinal 1 includes the time description only when warningMinutes is
                    // positive.
                    if (reminder.warningMinutes > 0) {
                        final StringBuilder concatFive = StringUtils2.concatAll("Lembrete: ", reminder.title, ", ", describeTimes, ".");
                        concatFive.append(concat3);
                        final String string = concatFive.toString();
                        return string;
                    }
                    return q7.a("Lembrete: ", reminder.title, ".", concat3);
                }
            }
            else {
                // Ordinal 0 adds the dose sentence, with its first char upper-cased using
                // Locale.ROOT, and then the fixed instruction to tap "Já tomei".
                final MedicationDose r = reminder.dose;
                String s;
                if (r != null) {
                    final String description = r.toSentence();
                    final String s2 = " ";
                    String capitalizedDose = description;
                    // An empty dose sentence is kept unchanged, which avoids reading char 0 of an
                    // empty string.
                    if (description.length() > 0) {
                        final StringBuilder sb = new StringBuilder();
                        final Locale root = Locale.ROOT;
                        root.getClass();
                        final String upperCase = StringUtils2.charAt(0, description).toUpperCase(root);
                        upperCase.getClass();
                        sb.append(upperCase);
                        final String substring = description.substring(1);
                        substring.getClass();
                        sb.append(substring);
                        capitalizedDose = sb.toString();
                    }
                    s = MathTextUtils.concat3(s2, capitalizedDose, ", como foi cadastrado.");
                }
                else {
                    s = null;
                }
                String s3 = s;
                if (s == null) {
                    s3 = "";
                }
                return StringUtils2.concatAll("Hora do remédio: ", reminder.title, ".", s3, concat3).append(" Quando tomar, toque em Já tomei.").toString();
            }
        }
        se2.a();
        return null;
    }

    public static String formatReminder(final Reminder reminder, final LocalDateTime localDateTime) {
        final String d = reminder.note;
        // Zero-padded 24-hour time: 9:05 gives "09:05".
        final String format = String.format("%02d:%02d", Arrays.copyOf(new Object[] { localDateTime.getHour(), localDateTime.getMinute() }, 2));
        format.getClass();
        final MedicationDose r = reminder.dose;
        String z;
        if (r != null) {
            ReminderCategory l = reminder.category;
            // The dose label appears only for MEDICINE reminders, even when a reminder of another
            // category carries a dose.
            if (l != ReminderCategory.MEDICINE) {
                l = null;
            }
            if (l != null) {
                z = " — ".concat(r.toLabel());
            }
            else {
                z = null;
            }
        }
        else {
            z = null;
        }
        String string;
        if (z == null) {
            string = "";
        }
        else {
            string = z;
        }
        // Example: title "Vitamina", dose label "1 comprimido", 08:00 and note "Com água" give
        // "Vitamina — 1 comprimido — 08:00. Com água".
        final StringBuilder builder = new StringBuilder();
        builder.append(reminder.title);
        builder.append(string);
        builder.append(" — ");
        builder.append(format);
        String concat3;
        if (!StringsKt.isBlank(d)) {
            concat3 = ". ".concat(d);
        }
        else {
            concat3 = "";
        }
        builder.append(concat3);
        return builder.toString();
    }

    /**
     * True for any byte that is not a UTF-8 continuation byte. As signed bytes, continuation bytes
     * 0x80 to 0xBF are -128 to -65, so b > -65 excludes exactly them.
     */
    public static boolean isNotContinuationByte(final byte b) {
        return b > -65;
    }

    /**
     * Pads the modifier by the safe-drawing window insets.
     */
    public static final Modifier withInsets(final Modifier modifier) {
        return WindowInsetsPadding_androidKt.safeDrawingPadding(modifier);
    }
}
