package unnamed;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class SuggestionFactory {
    public static final tt3 SENSITIVE_TOPIC_PATTERN =
            new tt3("\\b(remedio|remedios|doenca|doente|diabetes|pressao|cancer|depressao|igreja|culto|missa|religiao|deus|dinheiro|banco|divida|emprestimo|salario|politica|partido|eleicao|voto|senha|pix)\\b");

    public static Suggestion buildHabitSuggestion(String str, int[] iArr, Set set) {
        str.getClass();
        String key = KeyConcat.concat("habit:call:", TextNormalizer.normalize(str));
        if (!set.contains(key) && !SENSITIVE_TOPIC_PATTERN.a(TextNormalizer.normalize(str))) {
            int total = 0;
            for (int count : iArr) {
                total += count;
            }
            if (total >= 5) {
                uf3[] periods = new uf3[3];
                q62 morning = new q62(6, 11, 1);
                periods[0] = new uf3<>("de manh\u00e3", morning);
                q62 afternoon = new q62(12, 17, 1);
                periods[1] = new uf3<>("\u00e0 tarde", afternoon);
                q62 evening = new q62(18, 22, 1);
                periods[2] = new uf3<>("\u00e0 noite", evening);
                Iterable iterable = i40.k(periods);
                // Pick the part of the day with the most calls.
                Iterator iterator = iterable.iterator();
                Object best;
                if (!iterator.hasNext()) {
                    best = null;
                } else {
                    best = iterator.next();
                    if (iterator.hasNext()) {
                        Iterator hours = ((q62) ((uf3) best).e).iterator();
                        int bestCount = 0;
                        while (((p62) hours).f) {
                            int hour = ((p62) hours).nextInt();
                            bestCount += hour >= 0 && hour < iArr.length ? iArr[hour] : 0;
                        }
                        do {
                            Object candidate = iterator.next();
                            Iterator candidateHours = ((q62) ((uf3) candidate).e).iterator();
                            int candidateCount = 0;
                            while (((p62) candidateHours).f) {
                                int hour = ((p62) candidateHours).nextInt();
                                candidateCount += hour >= 0 && hour < iArr.length ? iArr[hour] : 0;
                            }
                            if (bestCount < candidateCount) {
                                best = candidate;
                                bestCount = candidateCount;
                            }
                        } while (iterator.hasNext());
                    }
                }
                uf3 bestPeriod = (uf3) best;
                if (bestPeriod != null) {
                    String label = (String) bestPeriod.d;
                    Iterator labelIterator = iterable.iterator();
                    uf3 match;
                    do {
                        if (!labelIterator.hasNext()) {
                            ErrorHelper.noSuchElement("Collection contains no element matching the predicate.");
                            return null;
                        }
                        match = (uf3) labelIterator.next();
                    } while (!w72.b(match.d, label));
                    int matchCount = 0;
                    for (Number number : (Iterable<Number>) match.e) {
                        int hour = number.intValue();
                        matchCount += hour >= 0 && hour < iArr.length ? iArr[hour] : 0;
                    }
                    // Only suggest when at least 70% of the calls fall in that part of the day.
                    if (matchCount * 10 < total * 7) {
                        return null;
                    }
                    return new Suggestion(key,
                            MessageConcat.concat("Voc\u00ea costuma ligar para ", str, " ", label, ". Quer que eu crie um lembrete?"));
                }
            }
        }
        return null;
    }

    public static Suggestion buildTutorialSuggestion(String str, String str2, int i, int i2, Set set) {
        str.getClass();
        str2.getClass();
        String str3 = "tutorial:".concat(str);
        if (set.contains(str3)) return null;
        if (i > 0 && i < i2) {
            String AudioSourceLifecycle;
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
