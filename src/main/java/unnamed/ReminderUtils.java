/*
 * Works out when reminders fire and renders them as Portuguese text. occurrencesOn is the core
 * test: it decides whether a date falls within a reminder's start and end dates and matches its
 * Recurrence, then turns the reminder's times into date-times on that day. nextOccurrence scans
 * forward day by day with it, and collectOccurrences merges its results across reminders.
 * describeReminder joins describeRecurrence and describeTimes into one sentence, and findProblems
 * lists validation errors. The only shared state is the two name lists, read by index.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import android.util.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class ReminderUtils {
    /**
     * Indexed by getMonthValue() minus 1, so January maps to 0 and December to 11. Callers need
     * month values from 1 to 12.
     */
    public static final List<String> MONTH_NAMES = CollectionsKt.listOf(new String[]{"janeiro", "fevereiro", "março", "abril", "maio", "junho", "julho", "agosto", "setembro", "outubro", "novembro", "dezembro"});
    /**
     * Ordered Monday first to match DayOfWeek.getValue() minus 1: MONDAY (1) gives "segunda" and
     * SUNDAY (7) gives "domingo".
     */
    public static final List<String> WEEKDAY_NAMES = CollectionsKt.listOf(new String[]{"segunda", "terça", "quarta", "quinta", "sexta", "sábado", "domingo"});

    /**
     * Returns the earliest occurrence strictly after the given moment. It returns null when the
     * reminder is disabled, has no times, has ended, or has nothing within the window. Example: a
     * daily reminder at 09:00 and 18:00, asked after 10 March 15:00, skips 09:00 and returns 10
     * March 18:00.
     */
    public static LocalDateTime nextOccurrence(Reminder reminder, LocalDateTime after) {
        if (reminder.enabled && !reminder.times.isEmpty()) {
            LocalDate day = after.toLocalDate();
            LocalDate startDate = reminder.startDate;
            // Scanning starts at the later of after's date and startDate, so earlier days are
            // never tested.
            if (day.compareTo(startDate) < 0) {
                day = startDate;
            }
            // Search at most 800 days ahead.
            LocalDate limit = after.toLocalDate().plusDays(800L);
            // The window is counted from after, not from startDate. A start date more than 800
            // days away therefore returns null without testing any day.
            for (; !day.isAfter(limit); day = day.plusDays(1L)) {
                LocalDate endDate = reminder.endDate;
                // Once a day is past endDate no later day can match, so the scan stops with null
                // instead of running on to the limit.
                if (endDate != null && day.isAfter(endDate)) {
                    return null;
                }
                // occurrencesOn returns the day's times in ascending order, so the first one after
                // the moment is the earliest of that day.
                Iterator iterator = occurrencesOn(reminder, day).iterator();
                LocalDateTime found = null;
                while (iterator.hasNext()) {
                    LocalDateTime candidate = (LocalDateTime) iterator.next();
                    if (candidate.isAfter(after)) {
                        found = candidate;
                        break;
                    }
                }
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns one reminder's occurrences on one date in ascending order, with skipped date-times
     * removed. The list is empty when the date lies outside startDate to endDate (both inclusive)
     * or fails the recurrence rule. The enabled flag is not checked here.
     */
    public static List occurrencesOn(Reminder reminder, LocalDate day) {
        LocalDate startDate = reminder.startDate;
        boolean matches;
        if (day.isBefore(startDate)) {
            matches = false;
        } else {
            LocalDate endDate = reminder.endDate;
            if (endDate != null && day.isAfter(endDate)) {
                matches = false;
            } else {
                Recurrence recurrence = reminder.recurrence;
                if (Intrinsics.areEqual(recurrence, Recurrence.Once.INSTANCE)) {
                    matches = day.equals(startDate);
                } else if (Intrinsics.areEqual(recurrence, Recurrence.Daily.INSTANCE)) {
                    matches = true;
                } else if (recurrence instanceof Recurrence.Weekly) {
                    matches = ((Recurrence.Weekly) recurrence).days.contains(day.getDayOfWeek());
                } else if (recurrence instanceof Recurrence.Monthly) {
                    int lengthOfMonth = day.lengthOfMonth();
                    Recurrence.Monthly rule = (Recurrence.Monthly) recurrence;
                    int dayOfMonth = rule.day;
                    // Example: day 31 in April (30 days) matches 30 April under LAST_DAY and
                    // nothing in April otherwise. Day 15 matches the 15th of every month.
                    if (dayOfMonth <= lengthOfMonth) {
                        matches = day.getDayOfMonth() == dayOfMonth;
                    } else {
                        // Months shorter than the configured day either use their last day or are skipped.
                        matches = rule.shortMonth == MonthEndRule.LAST_DAY && day.getDayOfMonth() == lengthOfMonth;
                    }
                } else if (recurrence instanceof Recurrence.Yearly) {
                    Recurrence.Yearly rule = (Recurrence.Yearly) recurrence;
                    int month = rule.month;
                    // The rule's day is clamped to the month length in the date's own year: a rule
                    // for 29 February matches 29 February 2024 but 28 February 2023. YearMonth.of
                    // throws DateTimeException for a month outside 1 to 12.
                    int lengthOfMonth = YearMonth.of(day.getYear(), month).lengthOfMonth();
                    matches = day.getMonthValue() == month && day.getDayOfMonth() == Math.min(rule.day, lengthOfMonth);
                } else {
                    if (!(recurrence instanceof Recurrence.EveryDays)) {
                        ReminderNotifications.failNoBranch();
                        return null;
                    }
                    int n = ((Recurrence.EveryDays) recurrence).n;
                    // Counts whole days from startDate, which is no later than day here, so the
                    // difference is never negative. Example: n = 3 starting 1 January matches 1, 4
                    // and 7 January. An n below 1 never matches, and that check comes before the
                    // modulo, so n = 0 does not divide by zero.
                    matches = n >= 1 && ChronoUnit.DAYS.between(startDate, day) % n == 0L;
                }
            }
        }
        if (!matches) {
            return EmptyList.INSTANCE;
        }
        // Duplicate times give one occurrence each day, and the sort gives the ascending order
        // that nextOccurrence relies on.
        Iterable sortedTimes = CollectionsKt.sorted(CollectionsKt.distinct(reminder.times));
        ArrayList dateTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedTimes, 10));
        for (LocalTime time : (Iterable<LocalTime>) sortedTimes) {
            dateTimes.add(day.atTime(time));
        }
        ArrayList result = new ArrayList<>();
        for (Object element : dateTimes) {
            LocalDateTime dateTime = (LocalDateTime) element;
            // skipped holds exact date-times, so a skipped 09:00 on 5 May removes only that
            // occurrence, not 09:00 on other days.
            if (!reminder.skipped.contains(dateTime)) {
                result.add(element);
            }
        }
        return result;
    }

    public static String describeRecurrence(Reminder reminder) {
        LocalDate startDate = reminder.startDate;
        Recurrence recurrence = reminder.recurrence;
        if (Intrinsics.areEqual(recurrence, Recurrence.Once.INSTANCE)) {
            return "no dia " + startDate.getDayOfMonth() + " de " + MONTH_NAMES.get(startDate.getMonthValue() - 1);
        }
        if (!Intrinsics.areEqual(recurrence, Recurrence.Daily.INSTANCE)) {
            if (recurrence instanceof Recurrence.Weekly) {
                Set<DayOfWeek> days = ((Recurrence.Weekly) recurrence).days;
                if (days.size() != 7) {
                    Iterable sortedDays = CollectionsKt.sorted((Iterable) days);
                    ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedDays, 10));
                    for (DayOfWeek day : (Iterable<DayOfWeek>) sortedDays) {
                        names.add(WEEKDAY_NAMES.get(day.getValue() - 1));
                    }
                    String joined;
                    if (names.size() == 1) {
                        joined = (String) names.get(0);
                    } else {
                        // Days are sorted Monday first, so {FRIDAY, MONDAY, WEDNESDAY} gives
                        // "segunda, quarta e sexta". All but the last day are joined by commas,
                        // then " e " and the last; limit -1 means no truncation.
                        joined = CollectionsKt.joinToString(CollectionsKt.dropLast(names, 1), ", ", "", "", -1, "...", null) + " e " + CollectionsKt.last(names);
                    }
                    return "toda semana: " + joined;
                }
            } else {
                if (recurrence instanceof Recurrence.Monthly) {
                    Recurrence.Monthly rule = (Recurrence.Monthly) recurrence;
                    int day = rule.day;
                    // The short-month note is added only for days above 28, since every month has
                    // at least 28 days. Day 30 with LAST_DAY gets the last-day note, and any other
                    // rule gets the skip note.
                    return "todo dia " + day + " do mês" + (day > 28
                            ? rule.shortMonth == MonthEndRule.LAST_DAY ? " (nos meses mais curtos, no último dia)"
                            : " (pula os meses que não têm esse dia)" : "");
                }
                if (recurrence instanceof Recurrence.Yearly) {
                    Recurrence.Yearly rule = (Recurrence.Yearly) recurrence;
                    return "todo ano, no dia " + rule.day + " de " + MONTH_NAMES.get(rule.month - 1);
                }
                if (!(recurrence instanceof Recurrence.EveryDays)) {
                    ReminderNotifications.failNoBranch();
                    return null;
                }
                int n = ((Recurrence.EveryDays) recurrence).n;
                if (n != 1) {
                    return LayoutUtils.surround(n, "a cada ", " dias");
                }
            }
        }
        return "todo dia";
    }

    /**
     * Produces the title and dose, the recurrence phrase, the times and an optional warning
     * sentence, in that order. ", " separates the three main parts, and a period follows the
     * times.
     */
    public static String describeReminder(Reminder r) {
        StringBuilder builder = new StringBuilder();
        String warningSentence = "";
        // There is no warning unless warningMinutes is positive, and the largest whole unit wins.
        // For example, 2880 becomes 2 days and 120 becomes 2 hours, while 90 is not divisible by
        // 60 and stays 90 minutes.
        if (r.warningMinutes > 0) {
            String minutesText = "";
            if (r.warningMinutes % 1440 == 0) {
                int days = r.warningMinutes / 1440;
                minutesText = days == 1 ? "1 dia" : PluralFormatter.withSuffix(days, " dias");
            } else if (r.warningMinutes % 60 == 0) {
                int hours = r.warningMinutes / 60;
                minutesText = hours == 1 ? "1 hora" : PluralFormatter.withSuffix(hours, " horas");
            } else {
                minutesText = PluralFormatter.withSuffix(r.warningMinutes, " minutos");
            }
            if (r.warningMinutes == 1) minutesText = "1 minuto";
            warningSentence = MathTextUtils.concat3(" Aviso ", minutesText, " antes.");
        }
        MedicationDose dose = r.dose;
        MedicationDose doseInfo = null;
        // Dose text appears only for MEDICINE reminders with a non-empty dose; otherwise the dose
        // part is an empty string.
        if (dose != null && !dose.isEmpty() && r.category == ReminderCategory.MEDICINE) {
            doseInfo = dose;
        }
        String doseText = doseInfo == null ? null : UrlUtils.join(", ", doseInfo.toSentence());
        if (doseText == null) {
            doseText = "";
        }
        String titlePart = StringsKt.trim(r.title).toString();
        // Only the first character is uppercased, using Locale.ROOT. A blank title leaves the
        // sentence starting with the dose or the comma.
        if (titlePart.length() > 0) {
            String firstLetter = StringUtils2.charAt(0, titlePart).toUpperCase(Locale.ROOT);
            titlePart = firstLetter + titlePart.substring(1);
        }
        builder.append(titlePart).append(doseText).append(", ").append(describeRecurrence(r)).append(", ").append(describeTimes(r.times)).append(".").append(warningSentence);
        return builder.toString();
    }

    /**
     * Seconds are ignored. 12:00 reads "meio-dia" and 00:00 reads "meia-noite". Whole hours read
     * "N horas" or "1 hora", half hours read "N e meia", and 9:05 reads "9 e 5".
     * After midnight the hour is "meia-noite": 00:30 reads "meia-noite e meia".
     */
    public static String describeTime(LocalTime time) {
        // The 24-hour value is used as it is: 12:30 misses the noon case and reads "12 e meia",
        // and 13:15 reads "13 e 15".
        return (time.getHour() == 12 && time.getMinute() == 0) ? "meio-dia" : (time.getHour() == 0 && time.getMinute() == 0) ? "meia-noite" : time.getMinute() == 0 ? time.getHour() == 1 ? "1 hora" : PluralFormatter.withSuffix(time.getHour(), " horas") : (time.getHour() == 0 ? "meia-noite" : String.valueOf(time.getHour())) + (time.getMinute() == 30 ? " e meia" : " e " + time.getMinute());
    }

    public static String describeTimes(List times) {
        Iterable sortedTimes = CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(times)));
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedTimes, 10));
        for (LocalTime time : (Iterable<LocalTime>) sortedTimes) {
            String description = describeTime(time);
            // This picks the article: "às 8 horas", "ao meio-dia", and "à meia-noite" through the
            // replace.
            // One o'clock takes "à": "à 1 hora", "à 1 e meia".
            names.add(!StringsKt.startsWith(description, "meio", false) && !StringsKt.startsWith(description, "meia", false)
                    ? (StringsKt.startsWith(description, "1 ", false) ? "à " : "às ").concat(description)
                    : StringsKt.replace("ao ".concat(description), "ao meia", "à meia", false));
        }
        int size = names.size();
        // Empty input gives "", one time gives its phrase alone, two give "A e B" and three give
        // "A, B e C".
        return size != 0 ? size != 1 ? CollectionsKt.joinToString(CollectionsKt.dropLast(names, 1), ", ", "", "", -1, "...", null) + " e " + CollectionsKt.last(names) : (String) names.get(0) : "";
    }

    /**
     * Returns every occurrence of every enabled reminder on the given date as (date-time,
     * reminder) pairs, ascending by time. sortedWith is stable, so reminders that share a time
     * keep their order from the input list.
     */
    public static List collectOccurrences(List reminders, LocalDate day) {
        ArrayList enabledReminders = new ArrayList<>();
        for (Object element : reminders) {
            Reminder reminder = (Reminder) element;
            if (reminder.enabled) {
                enabledReminders.add(element);
            }
        }
        ArrayList occurrences = new ArrayList<>();
        for (Object element : enabledReminders) {
            Reminder reminder = (Reminder) element;
            Iterable times = occurrencesOn(reminder, day);
            ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(times, 10));
            for (LocalDateTime time : (Iterable<LocalDateTime>) times) {
                pairs.add(new Pair(time, reminder));
            }
            CollectionsKt.addAll(occurrences, pairs);
        }
        return CollectionsKt.sortedWith(occurrences, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues((LocalDateTime) ((Pair) first).first, (LocalDateTime) ((Pair) second).first);
            }
        });
    }

    /**
     * Collects every problem instead of stopping at the first, and an empty list means none were
     * found. Once and Daily have no rule-specific checks, and an end date equal to the start date
     * is accepted.
     */
    public static ArrayList findProblems(Reminder reminder) {
        ArrayList problems = new ArrayList<>();
        if (StringsKt.isBlank(reminder.title)) {
            problems.add(ReminderSummary.NO_TITLE);
        }
        if (reminder.times.isEmpty()) {
            problems.add(ReminderSummary.NO_TIME);
        }
        Recurrence recurrence = reminder.recurrence;
        if (recurrence instanceof Recurrence.Weekly) {
            if (((Recurrence.Weekly) recurrence).days.isEmpty()) {
                problems.add(ReminderSummary.BAD_DAYS);
            }
        } else if (recurrence instanceof Recurrence.Monthly) {
            int day = ((Recurrence.Monthly) recurrence).day;
            // Day 31 is valid, since occurrencesOn handles months that are too short.
            if (1 > day || day >= 32) {
                problems.add(ReminderSummary.BAD_DAY_OF_MONTH);
            }
        } else if (recurrence instanceof Recurrence.EveryDays) {
            if (((Recurrence.EveryDays) recurrence).n < 1) {
                problems.add(ReminderSummary.BAD_INTERVAL);
            }
        } else if (recurrence instanceof Recurrence.Yearly) {
            Recurrence.Yearly rule = (Recurrence.Yearly) recurrence;
            int month = rule.month;
            // The month is checked before YearMonth.of, which would throw for a month outside 1 to
            // 12. Example: 30 February and 31 April are rejected, while 29 February is accepted.
            if (1 <= month && month < 13) {
                int day2 = rule.day;
                // 2024 is a leap year, so 29 February is accepted.
                if (1 > day2 || day2 >= 32 || day2 > YearMonth.of(2024, month).lengthOfMonth()) {
                    problems.add(ReminderSummary.BAD_YEARLY_DATE);
                }
            } else {
                problems.add(ReminderSummary.BAD_YEARLY_DATE);
            }
        }
        LocalDate endDate = reminder.endDate;
        if (endDate != null && endDate.isBefore(reminder.startDate)) {
            problems.add(ReminderSummary.END_BEFORE_START);
        }
        return problems;
    }
}
