/*
 * Parses a Portuguese weather question into four parts: the day offset from today, an optional
 * part of the day, an optional city, and whether rain is asked about. The patterns match only
 * lowercase unaccented words, so parse expects already normalized text, plus the raw text for
 * recovering the city as written. It first settles the day, then the part of the day, then strips
 * time words and takes the words after a preposition at the end as a candidate place. A candidate
 * is rejected if it holds a stop word or is wholly a weather phrase.
 */
package unnamed;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexKt;
import kotlin.text.StringsKt;

public final class WeatherQuestion {
    public static final Regex WEATHER_PATTERN;
    public static final Regex RAIN_PATTERN;
    public static final Regex TIME_PATTERN;
    /**
     * Its group 1 is the run of letters and spaces that follows em, no, na, para or pra and
     * reaches the end of the text.
     */
    public static final Regex EMPTY_PATTERN;
    /**
     * A candidate place holding any of these words is dropped, so "em casa" or "no sabado" gives
     * no city.
     */
    public static final Set<String> STOP_WORDS;
    /** A short follow-up to a weather answer ("e amanha?", "e a tarde?", "e no Rio?"): a day, a part of the day or a place. */
    public static final Regex followUpPattern = new Regex("^(e |agora )?(hoje|amanha|depois de amanha|cedo|de manha|a tarde|de tarde|a noite|de noite|agora|em|no|na|pra|para) ?");
    /** A weekday said: ReminderParser's ("na sexta-feira", "no sábado"), or after "pra" ("pra segunda"). */
    static final String WEEKDAY = ReminderParser.ONE_WEEKDAY + "|\\b(?:pra|para) (segunda|terca|quarta|quinta|sexta)\\b";
    /**
     * 0 means today, 1 tomorrow and 2 the day after; otherwise it is the number of days until a
     * named weekday.
     */
    public final int dayOffset;
    /**
     * Null when no part of the day is mentioned.
     */
    public final DayPart part;
    /**
     * Null when no place is found or the candidate is rejected.
     */
    public final String city;
    public final boolean aboutRain;

    public WeatherQuestion(int dayOffset, DayPart part, String city, boolean aboutRain) {
        this.dayOffset = dayOffset;
        this.part = part;
        this.city = city;
        this.aboutRain = aboutRain;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeatherQuestion)) return false;
        WeatherQuestion that = (WeatherQuestion) other;
        if (this.dayOffset != that.dayOffset) return false;
        if (this.part != that.part) return false;
        if (!Intrinsics.areEqual(this.city, that.city)) return false;
        return this.aboutRain == that.aboutRain;
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.dayOffset);
        result = result * 31 + (this.part == null ? 0 : this.part.hashCode());
        result = result * 31 + (this.city != null ? this.city.hashCode() : 0);
        return result * 31 + Boolean.hashCode(this.aboutRain);
    }

    public final String toString() {
        return "WeatherQuestion(dayOffset=" + this.dayOffset + ", part=" + this.part + ", city=" + this.city + ", aboutRain=" + this.aboutRain + ")";
    }

    public static final class WeatherQuestionParser {
        public static WeatherQuestion parse(String normalizedUserText, String rawText) {
            Pattern pattern = Pattern.compile("\\bamanha\\b");
            // A null text fails here, before any parsing.
            normalizedUserText.getClass();
            // "Boa noite, vai chover amanhã?": a greeting in front is not the part of the day asked about.
            normalizedUserText = normalizedUserText.replaceFirst("^((oi|ola|ei|e ai)\\s+)?(bom dia|boa tarde|boa noite)\\b\\s*", "");
            // "depois de amanha" is checked first because it also contains "amanha". So "depois de
            // amanha" gives 2, "amanha" alone gives 1, and neither gives 0.
            int dayOffset = normalizedUserText.contains("depois de amanha") ? 2 : pattern.matcher(normalizedUserText).find() ? 1 : 0;
            // "no sábado", "pra sexta": the days from today to that day, found as a reminder's day is.
            MatchResult weekday = new Regex(WEEKDAY).find(normalizedUserText, 0);
            // A weekday counts only when no day word was found, so "amanha ... sexta" keeps 1. The
            // captured groups 1 to 4 are joined and sent to ReminderParser.parseRecurrence as "na
            // <day>". The offset is the number of days from today to the date that parse returns.
            if (dayOffset == 0 && weekday != null) dayOffset = (int) ChronoUnit.DAYS.between(LocalDate.now(), ReminderParser.parseRecurrence(
                    "na " + String.join("", weekday.getGroupValues().subList(1, 5)), LocalDate.now()).getSecond());

            // The first hit wins, checked in the order morning, afternoon, night, so text with
            // both "de manha" and "a noite" gives MORNING. Bare "manha" is not listed, so "amanha"
            // never sets MORNING.
            DayPart part = new Regex("\\b(cedo|de manha|manha cedo|pela manha|na parte da manha)\\b").containsMatchIn(normalizedUserText)
                    ? DayPart.MORNING
                    : new Regex("\\b(a tarde|de tarde|tarde)\\b").containsMatchIn(normalizedUserText)
                    ? DayPart.AFTERNOON
                    : new Regex("\\b(a noite|de noite|noite)\\b").containsMatchIn(normalizedUserText)
                    ? DayPart.NIGHT
                    : null;

            // Time words become spaces so they cannot end up in the place. For example, "vai
            // chover em recife amanha" becomes "vai chover em recife" after collapsing spaces and
            // trimming.
            String cleaned = new Regex("\\b(hoje|amanha|cedo|de manha|a tarde|de tarde|a noite|de noite|agora)\\b").replace(normalizedUserText, " ");
            cleaned = Pattern.compile("\\s+").matcher(cleaned).replaceAll(" ");
            cleaned = StringsKt.trim(cleaned).toString();

            // The search runs from the start, so the first preposition followed only by letters
            // and spaces wins. "vai chover em sao paulo" yields "sao paulo".
            MatchResult locationMatch = WeatherQuestion.EMPTY_PATTERN.find(cleaned, 0);
            String city = null;
            if (locationMatch != null) {
                String rawLocation = locationMatch.getGroupValues().get(1);
                if (rawLocation != null) {
                    String location = StringsKt.trim(rawLocation).toString();
                    if (location != null) {
                        List<String> tokens = StringsKt.split(location, new char[]{' '}, false, 0);
                        boolean invalidLocation = !tokens.isEmpty() && tokens.stream().anyMatch(WeatherQuestion.STOP_WORDS::contains);
                        // `matches` needs the whole candidate to be a weather phrase, as with a
                        // bare "previsao", before it is rejected on that ground.
                        if (invalidLocation || WeatherQuestion.WEATHER_PATTERN.matches(location)) {
                            city = null;
                        } else {
                            // Prefer the city as written at the end of the raw question.
                            CharSequence questionWithSeparators = StringsKt.trimEnd(StringsKt.trim(rawText).toString(), '?', '.', '!');

                            Pattern emptyPattern = Pattern.compile("\\s+");
                            List<String> sentenceParts;
                            Matcher matcher = emptyPattern.matcher(questionWithSeparators);
                            // The raw text is split on runs of whitespace; a text without any
                            // whitespace becomes a single part.
                            if (!matcher.find()) {
                                sentenceParts = CollectionsKt.listOf(questionWithSeparators.toString());
                            } else {
                                ArrayList<String> parts = new ArrayList<>(10);
                                int start = 0;
                                do {
                                    parts.add(questionWithSeparators.subSequence(start, matcher.start()).toString());
                                    start = matcher.end();
                                } while (matcher.find());
                                parts.add(questionWithSeparators.subSequence(start, questionWithSeparators.length()).toString());
                                sentenceParts = parts;
                            }

                            // Takes as many raw words from the end as the candidate has words. For
                            // candidate "sao paulo" and raw text "Vai chover em São Paulo?", it
                            // takes "São Paulo", which is kept only if
                            // TextSimilarity.normalizeText turns it back into the candidate.
                            List<String> lastParts = CollectionsKt.takeLast(sentenceParts, StringsKt.split(location, new char[]{' '}, false, 0).size());
                            String joined = CollectionsKt.joinToString(lastParts, " ", "", "", -1, "...", null);
                            if (Intrinsics.areEqual(TextSimilarity.normalizeText(joined), location)) {
                                city = joined;
                            }
                            // When the raw ending does not normalize to the candidate, the city is
                            // rebuilt from the normalized words, each passed through
                            // TransformFunction kind 3.
                            if (city == null) {
                                city = CollectionsKt.joinToString(StringsKt.split(location, new char[]{' '}, false, 0), " ", "", "", -1, "...", new TransformFunction((byte) 3));
                            }
                        }
                    }
                }
            }
            // Rain is judged on the normalized text after greeting removal, separately from the
            // place and the day.
            return new WeatherQuestion(dayOffset, part, city, WeatherQuestion.RAIN_PATTERN.containsMatchIn(normalizedUserText));
        }
    }

    static {
        WEATHER_PATTERN = new Regex("\\b(vai chover|chove|chover|chuva|chuvoso|previsao do tempo|previsao|como (esta|ta|vai estar|vai ficar) o tempo|tempo (hoje|amanha|agora)|vai fazer (frio|calor|sol)|temperatura|quantos graus|guarda chuva|vai esfriar|vai esquentar|clima)\\b");
        RAIN_PATTERN = new Regex("\\b(chover|chove|chuva|chuvoso|guarda chuva)\\b");
        TIME_PATTERN = new Regex("\\b(hoje|amanha|cedo|manha|tarde|noite|agora)\\b");
        EMPTY_PATTERN = new Regex("\\b(?:em|no|na|para|pra)\\s+([a-z ]+)$");
        STOP_WORDS = SetsKt.setOf(new String[]{"hoje", "amanha", "manha", "tarde", "noite", "cedo", "casa", "", "voce", "agora", "depois", "segunda", "terca", "quarta", "quinta", "sexta", "sabado", "domingo"});
    }
}
