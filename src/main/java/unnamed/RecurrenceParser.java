/*
 * Converts recurrence rules, lists of date-times and lists of times of day between text and
 * values. A rule is colon-separated with its kind first, and formatRecurrenceRule writes the forms
 * parseRecurrenceRule reads, such as WEEKLY:1,5 or MONTHLY:31:LAST_DAY. Each parser catches
 * failures for a whole rule or a single entry and turns them into null or a skipped entry instead
 * of throwing.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class RecurrenceParser {

    public static final RecurrenceParser INSTANCE = new RecurrenceParser();

    /**
     * Returns null for an unknown kind and for any parse failure, such as a missing part or a
     * non-number. WEEKLY:1,3 gives Weekly{MONDAY, WEDNESDAY}, MONTHLY:31 with no third part uses
     * LAST_DAY, and WEEKLY alone fails on the missing second part and gives null.
     */
    public static Recurrence parseRecurrenceRule(String rule) {
        List<String> data = StringsKt.split(rule, new char[] {':'}, false, 0);
        Object o;
        Object obj;
        try {
            switch (data.get(0)) {
                case "ONCE" -> o = Recurrence.Once.INSTANCE;
                case "DAILY" -> o = Recurrence.Daily.INSTANCE;
                case "WEEKLY" -> {
                    List<String> parts = StringsKt.split(data.get(1), new char[] {','}, false, 0);
                    List<DayOfWeek> days = new ArrayList<>();
                    for (String s : parts) {
                        // Blank entries are skipped, so WEEKLY: with nothing after the colon gives
                        // an empty day set rather than failing.
                        if (StringsKt.isBlank(s)) {
                            continue;
                        }
                        // DayOfWeek.of accepts 1 for Monday through 7 for Sunday. A value of 0 or
                        // 8 throws and makes the whole rule null.
                        DayOfWeek d = DayOfWeek.of(Integer.parseInt(s));
                        days.add(d);
                    }
                    // Repeated day numbers collapse into one day.
                    Set<DayOfWeek> dayOfWeeks = CollectionsKt.toSet(days);
                    o = new Recurrence.Weekly(dayOfWeeks);
                }
                case "MONTHLY" -> {
                    int day = Integer.parseInt(data.get(1));
                    MonthEndRule rule1;
                    if (2 < data.size()) {
                        // The third part must match a MonthEndRule constant name exactly, or
                        // valueOf throws and the rule becomes null.
                        rule1 = MonthEndRule.valueOf(data.get(2));
                    } else {
                        rule1 = MonthEndRule.valueOf("LAST_DAY");
                    }
                    o = new Recurrence.Monthly(day, rule1);
                }
                case "EVERY" -> {
                    int interval = Integer.parseInt(data.get(1));
                    o = new Recurrence.EveryDays(interval);
                }
                case "YEARLY" -> {
                    int month = Integer.parseInt(data.get(1));
                    int day = Integer.parseInt(data.get(2));
                    o = new Recurrence.Yearly(month, day);
                }
                default -> o = null;
            }
            obj = o;
        } catch (Throwable t) {
            obj = new Result.Failure(t);
        }
        // The caller sees any caught failure only as null.
        if (obj instanceof Result.Failure) {
            obj = null;
        }
        return (Recurrence) obj;
    }

    /**
     * Parses comma-separated ISO-8601 local date-times, trimming each entry. Blank or unparsable
     * entries are dropped silently, and the result is a set, so a repeated value appears once.
     */
    public static Set<LocalDateTime> parseDateTimes(String str) {
        List<String> strings = StringsKt.split(str, new char[] {','}, false, 0);
        List<LocalDateTime> dateTimes = new ArrayList<>();
        for (String string : strings) {
            if (StringsKt.isBlank(string)) {
                continue;
            }
            Object obj;
            try {
                String value = StringsKt.trim(string).toString();
                LocalDateTime localDateTime = LocalDateTime.parse(value);
                obj = localDateTime;
            } catch (Throwable t) {
                obj = new Result.Failure(t);
            }
            LocalDateTime local = (LocalDateTime) ((obj instanceof Result.Failure) ? null : obj);
            if (local != null) {
                dateTimes.add(local);
            }
        }
        return CollectionsKt.toSet(dateTimes);
    }

    /**
     * Reads comma-separated hour:minute times, so 7:30, 18:05 gives 07:30 and 18:05 in input
     * order, with duplicates kept. Entries with fewer than two parts, non-numbers, or out-of-range
     * values such as 25:00 are dropped, and parts after the second, as in 7:30:15, are ignored.
     */
    public static ArrayList<LocalTime> parseTimes(String str) {
        List<String> strings = StringsKt.split(str, new char[] {','}, false, 0);
        ArrayList<LocalTime> result = new ArrayList<>();
        for (String string : strings) {
            String value = StringsKt.trim(string).toString();
            List<String> parts = StringsKt.split(value, new char[] {':'}, false, 0);
            Object obj;
            try {
                String part = parts.get(0);
                int hour = Integer.parseInt(part);
                String part2 = parts.get(1);
                int minute = Integer.parseInt(part2);
                LocalTime time = LocalTime.of(hour, minute);
                obj = time;
            } catch (Throwable t) {
                obj = new Result.Failure(t);
            }
            LocalTime timeOfDay = (LocalTime) ((obj instanceof Result.Failure) ? null : obj);
            if (timeOfDay != null) {
                result.add(timeOfDay);
            }
        }
        return result;
    }

    /**
     * Turns a recurrence back into rule text; a subtype not matched here ends in
     * ErrorThrower.unreachable.
     */
    public static String formatRecurrenceRule(Recurrence recurrence) {
        if (recurrence.equals(Recurrence.Once.INSTANCE)) {
            return "ONCE";
        } else if (recurrence.equals(Recurrence.Daily.INSTANCE)) {
            return "DAILY";
        } else if (recurrence instanceof Recurrence.Weekly) {
            Recurrence.Weekly weekly = (Recurrence.Weekly) recurrence;
            Iterable iterable = weekly.days;
            Iterable data = iterable;
            int i = 10;
            List data2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, i));
            for (Object o2 : data) {
                DayOfWeek day = (DayOfWeek) o2;
                int value = day.getValue();
                data2.add(Integer.valueOf(value));
            }
            // Days are written as their numbers in ascending order, so {FRIDAY, MONDAY} becomes
            // WEEKLY:1,5, and limit -1 writes every day. An empty set gives WEEKLY:, which parses
            // back to an empty set.
            List output = CollectionsKt.sorted(data2);
            String separator = ",";
            String days = CollectionsKt.joinToString(output, separator, "", "", -1, "...", null);
            return "WEEKLY:".concat(days);
        } else if (recurrence instanceof Recurrence.Monthly) {
            Recurrence.Monthly monthly1 = (Recurrence.Monthly) recurrence;
            String rule = monthly1.shortMonth.name();
            // Always writes the rule name as a third part, as in MONTHLY:15:LAST_DAY, which the
            // parser reads back by that name.
            String value = "MONTHLY:" + monthly1.day + ":" + rule;
            return value;
        } else if (recurrence instanceof Recurrence.Yearly) {
            Recurrence.Yearly yearly = (Recurrence.Yearly) recurrence;
            String value = StringUtils2.concatNumbers(yearly.month, yearly.day, "YEARLY:", ":");
            return value;
        } else if (recurrence instanceof Recurrence.EveryDays) {
            Recurrence.EveryDays everyDays = (Recurrence.EveryDays) recurrence;
            String value = IntConcat.withPrefix(everyDays.n, "EVERY:");
            return value;
        } else {
            ErrorThrower.unreachable();
            return null;
        }
    }

}
