/*
 * Builds optional Portuguese suggestion messages, each tagged with a key; callers pass back a set
 * of keys to suppress repeats. Habit suggestions take a name and an array of call counts indexed
 * by hour, find the part of the day with the most calls, and offer a reminder only when that part
 * clearly dominates. Names matching sensitive words are refused. Tutorial suggestions offer to
 * continue a lesson that was started but not finished. Both methods return null when no suggestion
 * applies.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import android.util.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;

public final class SuggestionFactory {
    /**
     * Matched against the normalized name with word boundaries, so a listed word inside a longer
     * word does not match.
     */
    public static final Regex SENSITIVE_TOPIC_PATTERN =
            new Regex("\\b(remedio|remedios|doenca|doente|diabetes|pressao|cancer|depressao|igreja|culto|missa|religiao|deus|dinheiro|banco|divida|emprestimo|salario|politica|partido|eleicao|voto|senha|pix)\\b");

    public static Suggestion buildHabitSuggestion(String str, int[] iArr, Set set) {
        str.getClass();
        // The key is a fixed prefix plus the normalized name, so names that normalize alike share
        // one key.
        String key = KeyConcat.concat("habit:call:", TextSimilarity.normalizeText(str));
        // An already used key and a sensitive name both end with null.
        if (!set.contains(key) && !SENSITIVE_TOPIC_PATTERN.containsMatchIn(TextSimilarity.normalizeText(str))) {
            int total = 0;
            for (int count : iArr) {
                total += count;
            }
            // Fewer than five calls in total gives no suggestion.
            if (total >= 5) {
                Pair[] periods = new Pair[3];
                // The periods cover hours 6 to 11, 12 to 17 and 18 to 22. Calls in hours 0 to 5
                // and 23 still count toward the total but belong to no period, which makes the
                // share test harder to pass.
                IntRange morning = new IntRange(6, 11);
                periods[0] = new Pair<>("de manh\u00e3", morning);
                IntRange afternoon = new IntRange(12, 17);
                periods[1] = new Pair<>("\u00e0 tarde", afternoon);
                IntRange evening = new IntRange(18, 22);
                periods[2] = new Pair<>("\u00e0 noite", evening);
                Iterable iterable = CollectionsKt.listOf(periods);
                // Pick the part of the day with the most calls.
                Iterator iterator = iterable.iterator();
                Object best;
                if (!iterator.hasNext()) {
                    best = null;
                } else {
                    best = iterator.next();
                    // Each period's count sums only the hours that exist in the array, and missing
                    // hours count as 0. Only a strictly larger count replaces best, so a tie keeps
                    // the earlier period.
                    if (iterator.hasNext()) {
                        Iterator hours = ((IntRange) ((Pair) best).second).iterator();
                        int bestCount = 0;
                        while (((IntProgressionIterator) hours).hasNext()) {
                            int hour = ((IntProgressionIterator) hours).nextInt();
                            bestCount += hour >= 0 && hour < iArr.length ? iArr[hour] : 0;
                        }
                        do {
                            Object candidate = iterator.next();
                            Iterator candidateHours = ((IntRange) ((Pair) candidate).second).iterator();
                            int candidateCount = 0;
                            while (((IntProgressionIterator) candidateHours).hasNext()) {
                                int hour = ((IntProgressionIterator) candidateHours).nextInt();
                                candidateCount += hour >= 0 && hour < iArr.length ? iArr[hour] : 0;
                            }
                            if (bestCount < candidateCount) {
                                best = candidate;
                                bestCount = candidateCount;
                            }
                        } while (iterator.hasNext());
                    }
                }
                Pair bestPeriod = (Pair) best;
                if (bestPeriod != null) {
                    String label = (String) bestPeriod.first;
                    // The winning period is found again by its label and its hours are summed
                    // again, which gives the same count as the winner's count above.
                    Iterator labelIterator = iterable.iterator();
                    Pair match;
                    do {
                        if (!labelIterator.hasNext()) {
                            ErrorHelper.noSuchElement("Collection contains no element matching the predicate.");
                            return null;
                        }
                        match = (Pair) labelIterator.next();
                    } while (!Intrinsics.areEqual(match.first, label));
                    int matchCount = 0;
                    for (Number number : (Iterable<Number>) match.second) {
                        int hour = number.intValue();
                        matchCount += hour >= 0 && hour < iArr.length ? iArr[hour] : 0;
                    }
                    // Only suggest when at least 70% of the calls fall in that part of the day.
                    if (matchCount * 10 < total * 7) {
                        // For example, with a total of 10 and 7 morning calls, 70 < 70 is false
                        // and a suggestion is made; with 6 morning calls, 60 < 70 and null is
                        // returned.
                        return null;
                    }
                    // The returned key lets the caller record this suggestion so it is not offered
                    // twice.
                    return new Suggestion(key,
                            MessageConcat.concat("Voc\u00ea costuma ligar para ", str, " ", label, ". Quer que eu crie um lembrete?"));
                }
            }
        }
        return null;
    }

    /**
     * Suggests continuing when i is positive and below i2. For example, 2 and 5 give a suggestion,
     * while 0 and 5, or 5 and 5, give null.
     */
    public static Suggestion buildTutorialSuggestion(String str, String str2, int i, int i2, Set set) {
        str.getClass();
        str2.getClass();
        String str3 = "tutorial:".concat(str);
        if (set.contains(str3)) return null;
        if (i > 0 && i < i2) {
            String AudioSourceLifecycle;
            // Only the first character is lowercased, with Locale.ROOT, so the title reads
            // naturally mid-sentence. For example, "Enviar fotos" becomes "enviar fotos", and an
            // empty title passes through unchanged.
            if (str2.length() > 0) {
                String preload = StringUtils2.charAt(0, str2).toLowerCase(Locale.ROOT);
                preload.getClass();
                AudioSourceLifecycle = preload + str2.substring(1);
            } else {
                AudioSourceLifecycle = str2;
            }
            return new Suggestion(str3, MathTextUtils.concat3("Voc\u00ea quer continuar aprendendo: ", AudioSourceLifecycle, "?"));
        }
        return null;
    }
}
