/*
 * Scores how readable a text looks by splitting it into whitespace-separated tokens and judging
 * each token on its own. A token counts as good when it is numeric, starts with R$, is in
 * STOP_WORDS, or passes checks on letters, symbols, vowels, case changes and repetition. The share
 * of good tokens, together with the count of letters and digits in the whole text, picks POOR,
 * PARTIAL or GOOD, which is returned with that share and the token count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.util.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.RegexKt;

public final class TextQualityAnalyzer {
    /**
     * Tokens whose normalized form appears here count as good without any further check.
     */
    public static final Set<String> STOP_WORDS = SetsKt.setOf(new String[]{"de", "a", "o", "que", "e", "do", "da", "em", "um", "para", "com", "nao", "uma", "os", "no", "se", "na", "por", "mais", "as", "dos", "como", "mas", "ao", "ele", "das", "seu", "sua", "ou", "ser", "quando", "muito", "nos", "ja", "eu", "tambem", "so", "pelo", "pela", "ate", "isso", "ela", "entre", "depois", "sem", "mesmo", "aos", "valor", "total", "data", "vencimento", "nome", "conta", "pagar", "rua", "cliente", "r", "reais"});

    /**
     * Returns POOR with ratio 0.0 and zero tokens when text is empty or only whitespace; otherwise
     * the ratio is good tokens divided by all tokens.
     */
    public static TextQualityResult analyze(String text) {
        Iterable parts;
        QualityLevel qualityLevel;
        int caseChanges;
        Collection pairs;
        // split on runs of whitespace
        Pattern whitespace = Pattern.compile("\\s+");
        whitespace.getClass();
        Matcher matcher = whitespace.matcher(text);
        // Leading or trailing whitespace yields empty pieces here; they are dropped below after
        // trimming.
        if (matcher.find()) {
            ArrayList pieces = new ArrayList(10);
            int start = 0;
            do {
                pieces.add(text.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            pieces.add(text.subSequence(start, text.length()).toString());
            parts = pieces;
        } else {
            parts = CollectionsKt.listOf(text.toString());
        }
        ArrayList trimmed = new ArrayList(CollectionUtils.sizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            trimmed.add(StringUtils.trim((String) it.next()).toString());
        }
        ArrayList tokens = new ArrayList();
        for (Object obj : trimmed) {
            if (((String) obj).length() > 0) {
                tokens.add(obj);
            }
        }
        if (tokens.isEmpty()) {
            return new TextQualityResult(QualityLevel.POOR, 0.0d, 0);
        }
        int size = tokens.size();
        int goodCount = 0;
        // a token counts as readable unless one of the checks below rejects it
        tokenLoop:
        for (int index = 0; index < size; index++) {
            // The listed punctuation is removed first; a token made only of these marks is left
            // empty and is counted as good.
            String token = StringUtils.removeChars((String) tokens.get(index), '.', ',', ';', ':', '!', '?', '(', ')', '\"', '\'', '-', '/', '*');
            if (token.length() != 0) {
                for (int position = 0; position < token.length(); position++) {
                    char ch = token.charAt(position);
                    // The first character that is not a digit or one of .,:/-% decides the token;
                    // if there is none the loop ends and the token counts as good, so 30% passes.
                    if (!Character.isDigit(ch) && !StringUtils.containsChar(".,:/-%", ch)) {
                        // Every break from this inner loop skips the remaining checks and counts
                        // the token as good.
                        if (StringPrefixes.startsWith(token, "R$", false)) {
                            break;
                        }
                        String normalized = TextSimilarity.normalizeText(token);
                        if (STOP_WORDS.contains(normalized)) {
                            break;
                        }
                        StringBuilder sb = new StringBuilder();
                        int length = normalized.length();
                        for (int k = 0; k < length; k++) {
                            char letter = normalized.charAt(k);
                            if (Character.isLetter(letter)) {
                                sb.append(letter);
                            }
                        }
                        String letters = sb.toString();
                        // Every continue tokenLoop rejects the token without counting it; here the
                        // normalized token has no letters at all.
                        if (letters.length() == 0) {
                            continue tokenLoop;
                        }
                        int invalidCount = 0;
                        for (int k = 0; k < token.length(); k++) {
                            char symbol = token.charAt(k);
                            // A single character outside letters, digits and this allowed set
                            // rejects the whole token.
                            if (!Character.isLetterOrDigit(symbol) && !StringUtils.containsChar(".,:;!?()-/'\"$%\u00ba\u00aa\u00b0", symbol)) {
                                invalidCount++;
                            }
                        }
                        if (invalidCount > 0) {
                            continue tokenLoop;
                        }
                        int vowelCount = 0;
                        for (int k = 0; k < letters.length(); k++) {
                            if (StringUtils.containsChar("aeiou", letters.charAt(k))) {
                                vowelCount++;
                            }
                        }
                        // Vowels are only lowercase aeiou in the normalized letters. For example
                        // rtx (3 letters, no vowel) is rejected, bcdfghjkla (1 in 10, 0.10) is
                        // rejected, while strnga (1 in 6, about 0.17) passes.
                        if (letters.length() >= 3 && vowelCount == 0 || letters.length() >= 4 && (double) vowelCount / letters.length() < 0.15d) {
                            continue tokenLoop;
                        }
                        // Builds each adjacent character pair; a one-character token has no pairs
                        // and so no case changes.
                        int pairCount = token.length() - 1;
                        if (pairCount < 1) {
                            pairs = EmptyListHolder.INSTANCE;
                        } else {
                            ArrayList pairList = new ArrayList(pairCount);
                            for (int k = 0; k < pairCount; k++) {
                                pairList.add(new Pair<>(Character.valueOf(token.charAt(k)), Character.valueOf(token.charAt(k + 1))));
                            }
                            pairs = pairList;
                        }
                        // count changes between upper and lower case inside the token
                        if (pairs.isEmpty()) {
                            caseChanges = 0;
                        } else {
                            Iterator pairIterator = pairs.iterator();
                            caseChanges = 0;
                            while (pairIterator.hasNext()) {
                                Pair pair = (Pair) pairIterator.next();
                                char firstChar = ((Character) pair.first).charValue();
                                char secondChar = ((Character) pair.second).charValue();
                                // A change counts only when both characters of the pair are
                                // letters and exactly one of them is upper case.
                                if (Character.isLetter(firstChar) && Character.isLetter(secondChar) && Character.isUpperCase(firstChar) != Character.isUpperCase(secondChar) && (caseChanges = caseChanges + 1) < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // aBcDe has four case changes in five characters and is rejected; matches
                        // needs the whole normalized token to be one character repeated four or
                        // more times, as in aaaa, so baaaa is not caught here.
                        if (token.length() >= 5 && caseChanges >= 3 || normalized.matches("(.)\\1{3,}")) {
                            continue tokenLoop;
                        }
                        // All checks passed: leave the character loop and count the token.
                        break;
                    }
                }
            }
            goodCount++;
        }
        double ratio = (double) goodCount / tokens.size();
        int alnumCount = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetterOrDigit(text.charAt(i))) {
                alnumCount++;
            }
        }
        // With 10 tokens and 7 good, ratio 0.7 gives PARTIAL; 8 good gives GOOD and 5 good (0.5)
        // gives POOR. A single token must be fully good, and text with fewer than two letters or
        // digits is always POOR.
        if (alnumCount < 2 || (tokens.size() < 2 && ratio < 1.0d)) {
            qualityLevel = QualityLevel.POOR;
        } else if (ratio >= 0.8d) {
            qualityLevel = QualityLevel.GOOD;
        } else {
            qualityLevel = ratio >= 0.55d ? QualityLevel.PARTIAL : QualityLevel.POOR;
        }
        return new TextQualityResult(qualityLevel, ratio, tokens.size());
    }
}
