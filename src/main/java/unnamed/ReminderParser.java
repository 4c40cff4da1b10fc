/*
 * Turns a spoken-style Portuguese reminder request into a Reminder2 holding a title, category,
 * times of day, a recurrence or single date, an advance offset in minutes and, for medicine, a
 * dose. parseReminder normalizes the text, blanks out "antes" offsets, waits and intervals, then
 * runs several time passes in a fixed order. The passes share timeHits and detectedTimes, and a
 * later pass skips any span an earlier one already claimed. It then calls parseRecurrence on the
 * same blanked text, picks the category from keywords, and hands buildTitle the text so command
 * words, times and recurrence phrases are stripped out.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.Iterator;
import unnamed.Recurrence.Daily;
import unnamed.Recurrence.EveryDays;
import unnamed.Recurrence.Monthly;
import unnamed.Recurrence.Once;
import unnamed.Recurrence.Weekly;
import unnamed.Recurrence.Yearly;
import kotlin.text.MatchResult;
import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.Sequence;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ReminderParser {

    /**
     * Anchored at the start, so buildTitle removes only a leading command such as "lembra de" or
     * "um alarme para", never the same words later in the sentence. It takes either a verb with
     * optional "me", article and noun, or a bare article plus noun, then an optional connector and
     * the spaces after it.
     */
    public static final Regex reminderPattern = new Regex(
            "^"
                    + "(?:"
                    + "(?:me )?"
                    + "(?:lembra|lembre|lembrar|avisa|avise|avisar|cria|criar|crie|faz|faca|marca|marcar|coloca|colocar|bota|botar|anota|anotar)"
                    + "(?: me)?"
                    + "(?: um| uma| o| a)?"
                    + "(?: lembrete| alarme| despertador| aviso)?"
                    + "|"
                    + "(?:um |uma |o |novo )?"
                    + "(?:lembrete|alarme|aviso)"
                    + ")"
                    + "(?: de| do| da| para| pra| que| pro)?"
                    + "\\b"
                    + "\\s*"
    );

    /**
     * Searched in the normalized text, so any of these words anywhere makes the reminder an ALARM,
     * ahead of every other category.
     */
    public static final Regex alarmPattern = new Regex(
            "\\b(me acorda|me acordar|despertador|alarme)\\b"
    );

    /**
     * Word-to-value table for parseNumber; both genders of one and two appear, and 14 has both
     * spellings. Tens stop at 50, and compounds other than those parseNumber builds itself are
     * absent, so they yield null.
     */
    public static final Map<String, Integer> numberWords = MapsKt.mapOf(
            new Pair<>("uma", 1),
            new Pair<>("um", 1),
            new Pair<>("duas", 2),
            new Pair<>("dois", 2),
            new Pair<>("tres", 3),
            new Pair<>("quatro", 4),
            new Pair<>("cinco", 5),
            new Pair<>("seis", 6),
            new Pair<>("sete", 7),
            new Pair<>("oito", 8),
            new Pair<>("nove", 9),
            new Pair<>("dez", 10),
            new Pair<>("onze", 11),
            new Pair<>("doze", 12),
            new Pair<>("treze", 13),
            new Pair<>("catorze", 14),
            new Pair<>("quatorze", 14),
            new Pair<>("quinze", 15),
            new Pair<>("dezesseis", 16),
            new Pair<>("dezessete", 17),
            new Pair<>("dezoito", 18),
            new Pair<>("dezenove", 19),
            new Pair<>("vinte", 20),
            new Pair<>("trinta", 30),
            new Pair<>("quarenta", 40),
            new Pair<>("cinquenta", 50)
    );

    /**
     * Blanked out of the text before the time passes so "2 horas antes" is not read as 02:00; the
     * offset itself is read later from the normalized text, where the phrase is still present.
     */
    public static final Regex beforePattern = new Regex(
            "\\b"
                    + "(meia hora"
                    + "|"
                    + "(\\d+|um|uma|duas|dois|tres)"
                    + " (minutos?|horas?|dias?)"
                    + ")"
                    + " antes"
                    + "\\b"
    );

    /**
     * Used only by buildTitle to cut time phrases out of the title, so it accepts more than the
     * time passes do: a preposition with a digit or word hour, "HhMM" or "HH MM" alone, "<n>
     * horas", noon or midnight, or a bare period such as "da tarde", each with an optional period
     * after it.
     */
    public static final Regex timePattern = new Regex(
            "\\b(?:as|pelas|ao|a|ate as)\\s+"
                    + "(?:"
                    + "(\\d{1,2}(?:h(?:\\d{2})?\\b|\\s\\d{2}\\b)?|vinte e (?:um|uma|dois|duas|tres)|uma|um|duas|dois|tres|quatro|cinco|seis|sete|oito|nove|dez|onze|doze|treze|catorze|quatorze|quinze|dezesseis|dezessete|dezoito|dezenove|vinte)"
                    + "(?![a-gi-z])" // the number whole: "as dezoito", not "as dez" and "oito" left in the name
                    + "(?: e (\\d{1,2}|meia|quarenta e cinco|quinze|trinta|vinte|dez|cinco|quarenta|cinquenta))?"
                    + "(?:\\s+horas?)?"
                    + "|meio dia|meia noite"
                    + ")"
                    + "(?:\\s+(da manha|de manha|da tarde|de tarde|da noite|de noite|da madrugada))?"
                    + "|\\b\\d{1,2}h(?:\\d{2})?\\b(?:\\s+(da manha|de manha|da tarde|de tarde|da noite|de noite|da madrugada))?"
                    + "|\\b\\d{1,2} \\d{2}\\b(?:\\s+(da manha|de manha|da tarde|de tarde|da noite|de noite|da madrugada))?"
                    + "|\\b(\\d{1,2}|vinte e (?:um|uma|dois|duas|tres)|uma|um|duas|dois|tres|quatro|cinco|seis|sete|oito|nove|dez|onze|doze|treze|catorze|quatorze|quinze|dezesseis|dezessete|dezoito|dezenove|vinte)"
                    + "(?: e (\\d{1,2}|meia|quarenta e cinco|quinze|trinta|vinte|dez|cinco|quarenta|cinquenta))? horas?"
                    + "\\b(?:\\s+(da manha|de manha|da tarde|de tarde|da noite|de noite|da madrugada))?"
                    + "|\\b(?:meio dia|meia noite)\\b"
                    + "|\\b(da manha|de manha|da tarde|de tarde|da noite|de noite|da madrugada)\\b"
    );

    /** A day of the week for once: "na sexta", "sexta-feira", "(no) domingo" ("segunda" alone may be "a segunda dose"). */
    static final String ONE_WEEKDAY = "\\b(?:na (segunda|terca|quarta|quinta|sexta)|(segunda|terca|quarta|quinta|sexta)(?=[ -]feira))(?:[ -]feira)?\\b|\\b(?:no )?(sabado|domingo)\\b";

    /**
     * Used only by buildTitle to strip recurrence and date phrases; parseRecurrence matches its
     * own patterns, so a phrase added here is not thereby read as a schedule, and one added there
     * stays in the title unless also listed here.
     */
    public static final Regex recurrencePattern = new Regex(
            "\\b"
                    + "("
                    + "(todo |todos os )?"
                    + "dia \\d{1,2}( de [a-z]+)?( do mes)?"
                    + "|todo dia"
                    + "|todos os dias"
                    + "|toda dia"
                    + "|diariamente"
                    + "|todo mes"
                    + "|todos os meses"
                    + "|todo ano"
                    + "|todos os anos"
                    + "|todo santo dia"
                    + "|de segunda a sexta"
                    + "|de segunda a sabado"
                    + "|dia sim dia nao"
                    + "|a cada \\d+ dias"
                    + "|(toda|todas as|nas|as) (segunda|terca|quarta|quinta|sexta)s?( feiras?)?((,| e) (a |as )?(segunda|terca|quarta|quinta|sexta|sabado|domingo)s?( feiras?)?)*"
                    + "|(todo|todos os|nos|aos) (sabado|domingo)s?"
                    + "|depois de amanha"
                    + "|amanha"
                    + "|hoje"
                    + "|uma vez( so)?"
                    + "|so (hoje|amanha|uma vez)"
                    + "|" + ONE_WEEKDAY
                    + ")"
                    + "\\b"
    );

    /**
     * Returns null for null, empty or unknown input. Digits go through NumberParser first;
     * otherwise "vinte e" plus a word adds 20 ("vinte e duas" gives 2 + 20 = 22, an unknown tail
     * gives null), two minute phrases are fixed ("quarenta e cinco" 45, "meia" 30), and anything
     * else is looked up in numberWords.
     */
    public static Integer parseNumber(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        Number num = NumberParser.toIntOrNull(str);
        if (num != null) {
            return num.intValue();
        }
        if (StringsKt.startsWith(str, "vinte e ", false)) {
            Integer subNum = numberWords.get(StringsKt.removePrefix(str, "vinte e "));
            return subNum != null ? subNum + 20 : null;
        }
        if (str.equals("quarenta e cinco")) {
            return 45;
        }
        if (str.equals("meia")) {
            return 30;
        }
        return numberWords.get(str);
    }

    /**
     * The before and wait phrases are cleared only from processed; category, offset and dose read
     * the normalized or raw text, so they still see them. For an already normalized "lembra de
     * pagar a conta amanha as 10 horas", the result is category BILL, times [10:00], Once on today
     * plus one day, and title "Pagar a conta".
     */
    public static Reminder2 parseReminder(String text, LocalDate today) {
        String normalized = GreetingStripper.stripGreeting(TextSimilarity.normalizeText(text));

        // Drop "... antes" offsets so their numbers are not read as times
        String processed = beforePattern.replace(normalized, " ");
        // Nor a wait or an interval ("daqui a duas horas", "de oito em oito horas"): not the time of day, which is asked.
        processed = new Regex("\\b(?:daqui a (?:meia hora|\\S+ (?:minutos?|horas?))|de (\\S+) em \\1 (?:minutos?|horas?))\\b").replace(processed, " ");

        // Keyed by the start offset of each accepted match; since overlapping spans are refused,
        // each key is set once.
        TreeMap<Integer, LocalTime> detectedTimes = new TreeMap<>();
        // Claimed character spans, inclusive at both ends. The passes below must keep their order:
        // in "as 8 30" the HH MM pass claims "8 30" first, so the "as" pass cannot add a separate
        // 08:00.
        ArrayList<IntRange> timeHits = new ArrayList<>();

        // Parse HHhMM
        Sequence matches = new Regex("\\b(\\d{1,2})h(\\d{2})?\\b").findAll(processed, 0);
        Iterator iterator = matches.iterator();
        while (iterator.hasNext()) {
            MatchResult match = (MatchResult) iterator.next();
            IntRange range = match.getRange();
            String rawHour = (String) match.getGroupValues().get(1);
            String rawMinute = (String) match.getGroupValues().get(2);
            
            Integer hourNum = parseNumber(rawHour);
            Integer minuteNum = parseNumber(rawMinute);
            // An absent minute group comes back as an empty string, which parseNumber turns into
            // null, so "8h" means 8:00.
            int minute = minuteNum != null ? minuteNum : 0;

            int endIndex = Math.min(processed.length(), range.getLast() + 1);
            String timeContext = processed.substring(endIndex);
            // Hour and minute are not range-checked here; addTime drops values such as "25h"
            // without claiming the span, so a later pass may still read those characters.
            addTime(timeHits, detectedTimes, range, hourNum, minute, timeContext);
        }

        // Parse HH MM
        matches = new Regex("\\b(\\d{1,2}) (\\d{2})\\b").findAll(processed, 0);
        iterator = matches.iterator();
        while (iterator.hasNext()) {
            MatchResult match = (MatchResult) iterator.next();
            IntRange range = match.getRange();
            String rawHour = (String) match.getGroupValues().get(1);
            String rawMinute = (String) match.getGroupValues().get(2);

            Integer hourNum = parseNumber(rawHour);
            Integer minuteNum = parseNumber(rawMinute);
            
            // Both parts must parse, since this form has no optional minute, and they are
            // range-checked before addTime is called.
            if (hourNum != null && minuteNum != null && hourNum <= 23 && minuteNum <= 59) {
                int endIndex = Math.min(processed.length(), range.getLast() + 1);
                String timeContext = processed.substring(endIndex);
                addTime(timeHits, detectedTimes, range, hourNum, minuteNum, timeContext);
            }
        }

        // Parse Meio-dia / Meia-noite
        matches = new Regex("\\b(meio dia|meia noite)\\b").findAll(processed, 0);
        iterator = matches.iterator();
        while (iterator.hasNext()) {
            MatchResult match = (MatchResult) iterator.next();
            // This pass checks overlap itself because it does not go through addTime, so it also
            // skips the unit-word and period checks: "meia noite" is 00:00 whatever follows.
            if (isNotOverlapping(timeHits, match.getRange())) {
                LocalTime time = StringsKt.startsWith(match.getValue(), "meio", false) ? LocalTime.NOON : LocalTime.MIDNIGHT;
                boolean half = processed.startsWith(" e meia", match.getRange().getLast() + 1) // "meia-noite e meia", as describeTimes says it
                        && !processed.startsWith(" e meia noite", match.getRange().getLast() + 1); // not "ao meio-dia e à meia-noite"
                // "meio dia e meia" becomes 12:30 and "meia noite e meia" 00:30.
                if (half) time = time.plusMinutes(30L);
                detectedTimes.put(match.getRange().getFirst(), time);
                timeHits.add(match.getRange());
                // Also claims the seven characters of " e meia" (last + 1 to last + 7 inclusive),
                // so the whole phrase counts as one time.
                if (half) timeHits.add(new IntRange(match.getRange().getLast() + 1, match.getRange().getLast() + 7));
            }
        }

        // Parse As <time> [period]
        matches = (
                new Regex(
                        "\\b(?:as|pelas|ate as|a(?=\\s+uma\\s+(?:e (?:meia|quinze|trinta|\\d{1,2})|da (?:tarde|manha|noite|madrugada)|de (?:tarde|manha|noite))\\b))\\s+" + // "a uma": "à uma da tarde", "à uma e meia"
                        "(\\d{1,2}|vinte e (?:um|uma|dois|duas|tres)|uma|um|duas|dois|tres|quatro|cinco|seis|sete|oito|nove|dez|onze|doze|treze|catorze|quatorze|quinze|dezesseis|dezessete|dezoito|dezenove|vinte)" +
                        "(?: e (\\d{1,2}|meia|quarenta e cinco|quinze|trinta|vinte|dez|cinco|quarenta|cinquenta))?" +
                        "(?:\\s+horas?)?\\b"
                )).findAll(
                processed, 0
        );
        // The preposition must precede the hour; a bare "a" counts only before "uma" with a minute
        // or period ("a uma e meia"). For "as tres da tarde", hour 3 and the context " da tarde"
        // reach addTime, which makes 15:00.
        iterator = matches.iterator();
        while (iterator.hasNext()) {
            MatchResult match = (MatchResult) iterator.next();
            IntRange range = match.getRange();
            String rawHour = (String) match.getGroupValues().get(1);
            String rawMinute = (String) match.getGroupValues().get(2);
            
            Integer hourNum = parseNumber(rawHour);
            Integer minuteNum = parseNumber(rawMinute);
            int minute = minuteNum != null ? minuteNum : 0;

            // The text after the match is where addTime looks for a period or for a unit word that
            // cancels the match.
            String timeContext = remainderAfter(processed, match.getRange());
            addTime(timeHits, detectedTimes, range, hourNum, minute, timeContext);
        }

        // Parse explicit horas
        matches = (
                new Regex(
                        "\\b(\\d{1,2}|vinte e (?:um|uma|dois|duas|tres)|uma|um|duas|dois|tres|quatro|cinco|seis|sete|oito|nove|dez|onze|doze|treze|catorze|quatorze|quinze|dezesseis|dezessete|dezoito|dezenove|vinte)" +
                        "(?: e (\\d{1,2}|meia|quarenta e cinco|quinze|trinta|vinte|dez|cinco|quarenta|cinquenta))? horas?" +
                        "\\b"
                )).findAll(
                processed, 0
        );
        // Last pass: a number followed by "hora(s)" with no preposition, such as "dez horas" for
        // 10:00; "daqui a duas horas" was blanked at the start, so a wait is not read here as
        // 02:00.
        iterator = matches.iterator();
        while (iterator.hasNext()) {
            MatchResult match = (MatchResult) iterator.next();
            IntRange range = match.getRange();
            String rawHour = (String) match.getGroupValues().get(1);
            String rawMinute = (String) match.getGroupValues().get(2);
            
            Integer hourNum = parseNumber(rawHour);
            Integer minuteNum = parseNumber(rawMinute);
            int minute = minuteNum != null ? minuteNum : 0;
            
            String timeContext = remainderAfter(processed, match.getRange());
            addTime(timeHits, detectedTimes, range, hourNum, minute, timeContext);
        }

        // Times come out ascending and without duplicates, whatever their order in the sentence;
        // the position keys only keep them apart while collecting.
        List<LocalTime> times = CollectionsKt.sorted(CollectionsKt.distinct(detectedTimes.values()));
        // The pair holds the schedule and its date; either may be null when nothing is recognized.
        Pair<Recurrence, LocalDate> recPair = parseRecurrence(processed, today);
        Recurrence rec = recPair.getFirst();
        LocalDate specific = recPair.getSecond();

        ReminderCategory category;
        // First match wins, in this order: alarm, medicine, appointment, bill, other; "alarme para
        // tomar remedio" is an ALARM, not MEDICINE.
        if (alarmPattern.containsMatchIn(normalized)) {
            category = ReminderCategory.ALARM;
        } else if (RegexSearch.containsMatch("\\b(remedio|remedios|comprimido|capsula|pilula|tomar|gotas|insulina|pressao|xarope)\\b", normalized)) {
            category = ReminderCategory.MEDICINE;
        } else if (RegexSearch.containsMatch("\\b(consulta|medico|medica|dentista|exame|posto|fisioterapia|retorno)\\b", normalized)) {
            category = ReminderCategory.APPOINTMENT;
        } else if (RegexSearch.containsMatch("\\b(conta|boleto|pagar|luz|agua|aluguel|fatura|carne|prestacao|imposto)\\b", normalized)) {
            category = ReminderCategory.BILL;
        } else {
            category = ReminderCategory.OTHER;
        }

        // Only medicine gets a parsed dose, read from the raw text rather than the normalized one;
        // other categories get a dose whose three parts are all null.
        MedicationDose dose = category == ReminderCategory.MEDICINE ? DoseParser.parseDose(text) : new MedicationDose(null, null, null);
        
        String titleText = processed;
        // For medicine the title text loses the dose. Digits and letters are split first ("500mg"
        // to "500 mg"), which also splits "8h30" into "8 h30", hence the rejoin below.
        if (category == ReminderCategory.MEDICINE) {
            // Remove dose tokens from title if medicine
            String noDose = RegexHelpers.replace("(?<=\\d)(?=[a-z])", processed, " ");
            noDose = noDose.replaceAll("\\b(\\d{1,2}) h(\\d{2})?\\b", "$1h$2"); // not a time: "8h30" stays whole, for the name to lose it
            // Each decimal in the raw text, such as "2,5", is looked for in the title text as its
            // two digit runs separated by a space right before a unit; that pair is joined with
            // "p" into one token before the dose patterns run.
            java.util.regex.Matcher decimal = java.util.regex.Pattern.compile("(\\d+)[.,](\\d+)").matcher(text);
            while (decimal.find()) noDose = noDose.replaceAll("\\b" + decimal.group(1) + " " + decimal.group(2) + "(?= ?(mg|mcg|g|ml|miligramas?|gramas?|comprimidos?|gotas?|ui)\\b)", decimal.group(1) + "p" + decimal.group(2)); // "2,5 mg" said, as the dose patterns read it
            // Half doses, quantities and strengths are blanked in turn, using the patterns defined
            // in DoseParser.
            noDose = DoseParser.HALF_DOSE_PATTERN.replace(noDose, " ");
            noDose = DoseParser.QUANTITY_PATTERN.replace(noDose, " ");
            noDose = DoseParser.STRENGTH_PATTERN.replace(noDose, " ");
            noDose = StringsKt.trim(noDose.replaceAll("\\s+", " ")).toString();
            // A "tomar", "toma" or "tome" followed by de, da or do collapses to "tomar ", so "tome
            // da insulina" becomes "tomar insulina".
            noDose = noDose.replaceAll("\\b(tomar|toma|tome)\\s+(de|da|do)\\s+", "tomar ");
            titleText = noDose;
        }

        String title = buildTitle(titleText, category);

        // Offset in minutes, read from normalized because processed no longer has the phrase.
        // "meia hora antes" gives 30; otherwise "duas horas antes" gives 2 × 60 = 120 and "um dia
        // antes" 1 × 1440; an amount parseNumber cannot read counts as 1, and no phrase gives 0.
        int offset;
        Matcher halfHourMatcher = Pattern.compile("\\bmeia hora antes\\b").matcher(normalized);
        if (halfHourMatcher.find(0)) {
            offset = 30;
        } else {
            Matcher beforeMatcher = Pattern.compile("\\b(\\d+|um|uma|duas|dois|tres) (minutos?|horas?|dias?) antes\\b").matcher(normalized);
            // Only the first such phrase in the text counts.
            MatchResult before = new Regex(beforeMatcher.pattern().pattern()).find(normalized, 0);
            if (before != null) {
                Integer amountNum = parseNumber((String) before.getGroupValues().get(1));
                int amount = amountNum != null ? amountNum : 1;
                if (StringsKt.startsWith((String) before.getGroupValues().get(2), "min", false)) {
                    offset = amount;
                } else if (StringsKt.startsWith((String) before.getGroupValues().get(2), "hora", false)) {
                    offset = amount * 60;
                } else {
                    offset = amount * 1440;
                }
            } else {
                offset = 0;
            }
        }

        return new Reminder2(title, category, times, rec, specific, offset, dose, 896);
    }

    /**
     * Tries the rules in a fixed order and returns at the first that applies, so earlier ones win.
     * The second value is the start date for EveryDays, the target date for Once, and null for the
     * repeating kinds; (null, null) means nothing was found.
     */
    public static Pair<Recurrence, LocalDate> parseRecurrence(String text, LocalDate today) {
        // Built on every call; mapOf keeps insertion order, so matched weekdays are collected
        // Monday first.
        Map<String, DayOfWeek> dayMap = MapsKt.mapOf(
                new Pair<>("segunda", DayOfWeek.MONDAY),
                new Pair<>("terca", DayOfWeek.TUESDAY),
                new Pair<>("quarta", DayOfWeek.WEDNESDAY),
                new Pair<>("quinta", DayOfWeek.THURSDAY),
                new Pair<>("sexta", DayOfWeek.FRIDAY),
                new Pair<>("sabado", DayOfWeek.SATURDAY),
                new Pair<>("domingo", DayOfWeek.SUNDAY)
        );

        if (RegexSearch.containsMatch("\\bde segunda a sexta\\b", text)) {
            return new Pair<>(new Weekly(SetsKt.setOf(new DayOfWeek[]{DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY})), null);
        }
        if (RegexSearch.containsMatch("\\bde segunda a sabado\\b", text)) {
            return new Pair<>(new Weekly(SetsKt.setOf(new DayOfWeek[]{DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY})), null);
        }
        // Every other day, counted from today.
        if (RegexSearch.containsMatch("\\bdia sim dia nao\\b", text)) {
            return new Pair<>(new EveryDays(2), today);
        }
        // "a cada 3 dias" gives EveryDays(3), counted from today.
        MatchResult intervalMatch = new Regex("\\ba cada (\\d+) dias\\b").find(text, 0);
        if (intervalMatch != null) {
            return new Pair<>(new EveryDays(Integer.parseInt((String) intervalMatch.getGroupValues().get(1))), today);
        }

        // Needs a leading "toda", "nas", "aos" or similar, then weekday names joined by commas or
        // "e"; a bare "sexta" is left to the single-weekday rule further down.
        MatchResult weekdaysMatch = new Regex("\\b(?:toda|todo|todas as|todos os|nas|nos|as|aos)\\s+((?:segunda|terca|quarta|quinta|sexta|sabado|domingo)s?(?:[ -]feiras?)?(?:(?:,| e) (?:a |o |as |os )?(?:segunda|terca|quarta|quinta|sexta|sabado|domingo)s?(?:[ -]feiras?)?)*)").find(text, 0);
        if (weekdaysMatch != null) {
            LinkedHashMap<String, DayOfWeek> matched = new LinkedHashMap<>();
            // Each day name is tested against the captured list with an optional plural "s", so
            // "todas as segundas e quartas" yields {MONDAY, WEDNESDAY}.
            for (Map.Entry<String, DayOfWeek> entry : dayMap.entrySet()) {
                if (Pattern.compile("\\b" + entry.getKey() + "s?\\b").matcher((String) weekdaysMatch.getGroupValues().get(1)).find()) {
                    matched.put(entry.getKey(), entry.getValue());
                }
            }
            Set days = CollectionsKt.toSet(matched.values());
            if (!days.isEmpty()) {
                return new Pair<>(new Weekly(days), null);
            }
        }

        // "todo dia 8 horas", "todo dia 8 da manhã": the number is the hour of a daily reminder, not a day of the month.
        MatchResult domRecMatch = new Regex("\\b(?:todo|todos os|toda) (?:dia|dias) (\\d{1,2})\\b(?!\\s*(?:hs|hrs|e meia|horas?|da manha|da tarde|da noite|de manha|de tarde|de noite|da madrugada)\\b)").find(text, 0);
        if (domRecMatch != null) {
            int day = Integer.parseInt((String) domRecMatch.getGroupValues().get(1));
            if (day >= 1 && day < 32) {
                return new Pair<>(new Monthly(day), null);
            }
        }

        if (RegexSearch.containsMatch("\\b(todo dia|todos os dias|toda dia|diariamente|todo santo dia)\\b", text)) {
            return new Pair<>(Daily.INSTANCE, null);
        }

        // Reached only when no recurring rule above applied; a plain "dia N", optionally "de
        // <month>", gives a date.
        MatchResult singleDateMatch = new Regex("\\bdia (\\d{1,2})(?: de ([a-z]+))?\\b").find(text, 0);
        if (singleDateMatch != null) {
            int day = Integer.parseInt((String) singleDateMatch.getGroupValues().get(1));
            List<String> monthNamesBr = new ArrayList<>();
            // Month names are normalized like the text so they compare word for word; a month word
            // not among them leaves month null, and then any month qualifies in the scan.
            for (String named : ReminderUtils.MONTH_NAMES) {
                monthNamesBr.add(TextSimilarity.normalizeText(named));
            }
            int monthIdxTmp = monthNamesBr.indexOf(singleDateMatch.getGroupValues().get(2));
            Integer monthIdx = monthIdxTmp >= 0 ? monthIdxTmp : null;
            Integer month = monthIdx != null ? monthIdx + 1 : null;

            if (day >= 1 && day < 32) {
                LocalDate parsedDate = null;
                // Scans up to 50 months from the current one (a 29 February comes within four years) for the first month that has this day
                // and gives a date not before today. With a named month this always reaches next
                // year's occurrence. For example, today 20 March and "dia 10 de marco" gives 10
                // March of the following year (i = 12). A day the month never has, such as "dia 30
                // de fevereiro", finds nothing.
                for (int i = 0; i < 50; i++) {
                    YearMonth ym = YearMonth.from(today).plusMonths(i);
                    if ((month == null || ym.getMonthValue() == month) && day <= ym.lengthOfMonth()) {
                        LocalDate date = ym.atDay(day);
                        if (!date.isBefore(today)) {
                            parsedDate = date;
                            break;
                        }
                    }
                }
                if (parsedDate == null) {
                    return new Pair<>(null, null);
                }
                if (RegexSearch.containsMatch("\\b(todo mes|todos os meses|do mes)\\b", text) && month == null) {
                    return new Pair<>(new Monthly(day), null);
                }
                if (RegexSearch.containsMatch("\\b(todo ano|todos os anos)\\b", text) && month != null) {
                    return new Pair<>(new Yearly(month, day), null);
                }
                // Anything else is a single occurrence on the date the scan found.
                return new Pair<>(Once.INSTANCE, parsedDate);
            }
        }

        // A day of the week said alone ("na sexta", "domingo"): the next one.
        MatchResult dayMatch = new Regex(ONE_WEEKDAY).find(text, 0);
        if (dayMatch != null) {
            // Exactly one of the three groups matched and the others are empty strings, so
            // concatenating them gives the day name. nextOrSame means naming today's weekday gives
            // today, not next week.
            return new Pair<>(Once.INSTANCE, today.with(TemporalAdjusters.nextOrSame(dayMap.get(dayMatch.getGroupValues().get(1) + dayMatch.getGroupValues().get(2) + dayMatch.getGroupValues().get(3)))));
        }
        // Checked before "amanha" because that word also matches inside "depois de amanha".
        if (RegexSearch.containsMatch("\\bdepois de amanha\\b", text)) {
            return new Pair<>(Once.INSTANCE, today.plusDays(2L));
        }
        if (RegexSearch.containsMatch("\\bamanha\\b", text)) {
            return new Pair<>(Once.INSTANCE, today.plusDays(1L));
        }
        if (RegexSearch.containsMatch("\\b(hoje|so hoje|uma vez|uma vez so|so uma vez)\\b", text)) {
            return new Pair<>(Once.INSTANCE, today);
        }

        // No schedule recognized; parseReminder passes both nulls on into Reminder2.
        return new Pair<>(null, null);
    }

    /**
     * Shared by the passes that parse numbers: it records a time and claims its span only when the
     * hour parsed, the span is free and a valid time results.
     */
    public static final void addTime(
            ArrayList<IntRange> timeHits,
            TreeMap<Integer, LocalTime> detectedTimes,
            IntRange range,
            Integer hourNum,
            Integer minuteNum,
            String trailingContext
    ) {
        if (hourNum == null || !isNotOverlapping(timeHits, range)) {
            return;
        }

        // A unit word right after the number means a count, not a time, so "as duas vezes" is
        // refused. The span stays unclaimed, so a later pass may still read it.
        if (RegexSearch.containsMatch("^\\s*(dias?|minutos?|mes|meses|vezes|anos?|comprimidos?|gotas?|capsulas?|reais|antes)\\b", trailingContext)) {
            return;
        }

        int hour = hourNum;
        int minute = minuteNum;
        
        LocalTime time = null;
        // Out-of-range values, such as hour 24 or minute 75, give no time and claim no span.
        if (hour >= 0 && hour < 24 && minute >= 0 && minute < 60) {
            MatchResult savedPeriodMatch = new Regex("^\\s*(da manha|de manha|da tarde|de tarde|da noite|de noite|da madrugada)").find(trailingContext, 0);
            String periodText = savedPeriodMatch != null ? StringsKt.trim(savedPeriodMatch.getValue()).toString() : null;

            // Afternoon and night add 12 to hours 1 to 11, so "as oito da noite" gives 20:00. Hour
            // 12 is left alone for "da tarde", so noon stays 12:00, and morning or madrugada never
            // shift.
            if (periodText != null && (StringsKt.endsWith(periodText, "tarde", false) || StringsKt.endsWith(periodText, "noite", false)) && hour >= 1 && hour < 12) {
                hour += 12;
            }

            // "doze da noite" means midnight, so 12 becomes 0.
            if (periodText != null && StringsKt.endsWith(periodText, "noite", false) && hour == 12) {
                hour = 0;
            }

            time = LocalTime.of(hour, minute);
        }

        if (time != null) {
            detectedTimes.put(range.getFirst(), time);
            timeHits.add(range);
        }
    }

    /**
     * Ranges are inclusive, so the rest starts at last + 1; the min keeps the index within the
     * string.
     */
    public static final String remainderAfter(String text, IntRange range) {
        int endIndex = Math.min(text.length(), range.getLast() + 1);
        return text.substring(endIndex);
    }

    /**
     * Two inclusive spans overlap when each starts no later than the other ends; touching spans
     * such as 0..3 and 4..6 do not overlap.
     */
    public static final boolean isNotOverlapping(ArrayList<IntRange> hits, IntRange range) {
        if (hits.isEmpty()) return true;
        for (IntRange hit : hits) {
            if (hit.getFirst() <= range.getLast() && range.getFirst() <= hit.getLast()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Strips in order: the leading command, "me acorda", a noon or midnight "e meia", the
     * remaining time phrases, recurrence phrases, then extra spacing.
     */
    public static String buildTitle(String text, ReminderCategory category) {
        String title = RegexHelpers.replace("\\b(me acorda|me acordar)\\b", reminderPattern.replace(text, ""), " ");
        // Removed before timePattern, which would take only "meio dia" and leave "e meia"; the
        // lookahead leaves "meio dia e meia noite" for timePattern to take as two times.
        title = RegexHelpers.replace("\\b(?:(?:ao|a|as)\\s+)?(meio dia|meia noite) e meia\\b(?! noite)", title, " ");
        title = timePattern.replace(title, " ");
        title = recurrencePattern.replace(title, " ");
        title = StringsKt.trim(title.replaceAll("\\s+", " ")).toString();

        // Repeats until nothing changes; each round drops at most one leading and one trailing
        // connector, so "pra tomar remedio de" becomes "tomar remedio" in one round and the next
        // round confirms it.
        while (true) {
            String next = title;
            next = StringsKt.trim(next.replaceAll("^(de|do|da|para|pra|que|e|no|na|em)(\\s+|$)", "")).toString();
            next = StringsKt.trim(next.replaceAll("\\s+(de|do|da|e|as|a|no|na|em|para|pra)$", "")).toString();
            if (next.equals(title)) {
                // An empty remainder or a bare generic noun such as "lembrete" is no title: alarms
                // get "Despertador", anything else null.
                if (next.length() == 0 || SetsKt.setOf(new String[]{"lembrete", "alarme", "despertador", "aviso"}).contains(next)) {
                    return category == ReminderCategory.ALARM ? "Despertador" : null;
                }
                if (next.length() > 0) {
                    // The result of StringUtils2.charAt(0, next) is uppercased with Locale.ROOT
                    // and joined to the rest from index 1.
                    String cap = StringUtils2.charAt(0, next).toUpperCase(Locale.ROOT);
                    return cap + next.substring(1);
                }
                return next;
            }
            title = next;
        }
    }
}
