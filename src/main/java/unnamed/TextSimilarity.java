/*
 * Fuzzy matching for spoken or typed text. normalizeText folds case, accents, punctuation and
 * spacing, and editDistance is Levenshtein distance. phoneticKey rewrites spellings such as lh,
 * nh, qu and soft c into a sound-alike key. similarity scores from 0 to 1 as the better of literal
 * closeness and discounted phonetic closeness, and phoneticMatch compares per-token keys in order.
 * similarity, phoneticKey and tokenize normalize their input first, while editDistance and
 * capitalizeFirst use it as given.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.text.Regex;

public final class TextSimilarity {
  public static final Regex DIACRITICS = new Regex("\\p{Mn}+");
  public static final Regex NON_ALNUM = new Regex("[^a-z0-9 ]");
  public static final Regex WHITESPACE = new Regex("\\s+");

  /**
   * Uppercases the first letter or digit and keeps any characters before it. A string with no
   * letter or digit comes back unchanged; for example, "  olá" becomes "  Olá".
   */
  public static String capitalizeFirst(final String value) {
    int start = -1;
    for (int i = 0; i < value.length(); i++) {
      if (Character.isLetterOrDigit(value.charAt(i))) {
        start = i;
        break;
      }
    }
    return start < 0
        ? value
        : value.substring(0, start) + Character.toUpperCase(value.charAt(start)) + value.substring(start + 1);
  }

  /**
   * The order of steps matters. Lowercasing comes first because the filter keeps only a-z. NFD
   * splits accented letters into a base letter plus a combining mark, and the marks are stripped
   * before the filter runs. Example: "Ação!" becomes "ação!", then "acao!", then "acao ", then
   * "acao".
   */
  public static String normalizeText(final String s) {
    String lowerCase = s.toLowerCase(Locale.ROOT);
    String collapsed = Normalizer.normalize(lowerCase, Normalizer.Form.NFD);
    String diacriticsStripped = TextSimilarity.DIACRITICS.replace(collapsed, "");
    String spaceAdjusted = TextSimilarity.NON_ALNUM.replace(diacriticsStripped, " ");
    return StringsKt.trim(TextSimilarity.WHITESPACE.replace(spaceAdjusted, " ")).toString();
  }

  /**
   * Levenshtein distance kept in two rolling rows, so memory grows with t only. Equal strings, or
   * an empty side, return early.
   */
  public static int editDistance(final String s, final String t) {
    if (s.equals(t)) {
      return 0;
    } else if (s.length() == 0) {
      return t.length();
    } else if (t.length() == 0) {
      return s.length();
    } else {
      int[] previousRow = new int[t.length() + 1];
      for (int col = 0; col < previousRow.length; col++) {
        previousRow[col] = col;
      }
      int[] currentRow = new int[t.length() + 1];
      for (int row = 1; row <= s.length(); row++) {
        // Column 0 is the cost of deleting the first row characters of s.
        currentRow[0] = row;
        for (int col2 = 1; col2 <= t.length(); col2++) {
          final int sc = s.charAt(row - 1);
          final int cost = sc == t.charAt(col2 - 1) ? 0 : 1;
          // Takes the cheapest of insertion (left cell + 1), deletion (cell above + 1) and match
          // or substitution (diagonal + cost). For example, "gato" against "pato" ends at 1.
          currentRow[col2] = Math.min(
            currentRow[col2 - 1] + 1,
            Math.min(
              previousRow[col2] + 1,
              previousRow[col2 - 1] + cost
            )
          );
        }
        // The swap leaves the row just filled in previousRow, which is why the result is read from
        // previousRow and not currentRow.
        int[] temp = currentRow;
        currentRow = previousRow;
        previousRow = temp;
      }
      return previousRow[t.length()];
    }
  }

  public static String phoneticKey(final String value) {
    // Spaces are removed after normalization, so several words yield one key. Input that
    // normalizes to empty returns empty.
    String normalized = TextReplacer.replace(TextSimilarity.normalizeText(value), " ", "");
    if (normalized.length() == 0) {
      return normalized;
    }
    // Digraphs are rewritten before single letters: ph→f, th→t, ch and sh→x, lh→l, nh→n, qu→k.
    // This runs ahead of the later c→k step, which would otherwise break ch.
    normalized = TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(normalized, "ph", "f"), "th", "t"), "ch", "x"), "sh", "x"), "lh", "l"), "nh", "n"), "qu", "k");
    String key = Pattern.compile("gu(?=[ei])").matcher(normalized).replaceAll("g");
    key = TextReplacer.replace(key, "ç", "s");
    // A c before e or i becomes s before every remaining c turns into k. So "cidade" keys with s
    // and "casa" with k.
    key = Pattern.compile("c(?=[ei])").matcher(key).replaceAll("s");
    key = TextReplacer.replace(key, "c", "k");
    key = TextReplacer.replace(key, "ss", "s");
    key = Pattern.compile("sc(?=[ei])").matcher(key).replaceAll("s");
    // First z→s, w→v and y→i, then an s between vowels becomes z. Thus "casa" and "caza" both
    // reach "kaza".
    key = RegexHelpers.replace("(?<=[aeiou])s(?=[aeiou])", TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(key, "z", "s"), "w", "v"), "y", "i"), "z");
    key = Pattern.compile("x(?=[ei])").matcher(key).replaceAll("x");
    // Runs from the innermost call outward. It drops h, collapses rr, ll, mm, nn, tt and then any
    // repeated letter, and finally maps a final l→u, e→i, o→u and z→s. Examples: "gato" becomes
    // "gatu" and "mel" becomes "meu".
    return RegexHelpers.replace("z$", RegexHelpers.replace("o$", RegexHelpers.replace("e$", RegexHelpers.replace("l$", RegexHelpers.replace("([a-z])\\1+", TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(key, "h", ""), "rr", "r"), "ll", "l"), "mm", "m"), "nn", "n"), "tt", "t"), "$1"), "u"), "i"), "u"), "s");
  }

  /**
   * Each token's key also loses a final i after t, d, k, p, b or g. For example, "leite" keys as
   * "leiti" and then "leit", matching "leit". The token count and order must agree, and an empty
   * first input never matches, even against another empty input.
   */
  public static boolean phoneticMatch(final String a, final String b) {
    final ArrayList tokensA = TextSimilarity.tokenize(a);
    final ArrayList left = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokensA, 10));
    for (final Object item : tokensA) {
      final String token = (String) item;
      left.add(Pattern.compile("(?<=[tdkpbg])i$").matcher(TextSimilarity.phoneticKey(token)).replaceAll(""));
    }
    final ArrayList tokensB = TextSimilarity.tokenize(b);
    final ArrayList right = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokensB, 10));
    for (final Object item : tokensB) {
      final String token = (String) item;
      right.add(Pattern.compile("(?<=[tdkpbg])i$").matcher(TextSimilarity.phoneticKey(token)).replaceAll(""));
    }
    return !left.isEmpty() && left.equals(right);
  }

  public static double similarity(final String s, final String t) {
    final String normA = TextSimilarity.normalizeText(s);
    final String normB = TextSimilarity.normalizeText(t);
    // Either side normalizing to empty scores 0, even when both are empty, because this check
    // comes before the equality test.
    if (normA.length() == 0 || normB.length() == 0) {
      return 0.0;
    }
    if (normA.equals(normB)) {
      return 1.0;
    }
    // Example: "gato" against "pato" is distance 1 over length 4, which gives 0.75.
    final double literalScore = 1.0 - ((double) TextSimilarity.editDistance(normA, normB)) / ((double) Math.max(normA.length(), normB.length()));
    final String keyA = TextSimilarity.phoneticKey(normA);
    final String keyB = TextSimilarity.phoneticKey(normB);
    final double phoneticScore = keyA.length() != 0 && keyB.length() != 0
      ? 1.0 - ((double) TextSimilarity.editDistance(keyA, keyB)) / ((double) Math.max(keyA.length(), keyB.length()))
      : 0.0;
    // The phonetic score is scaled by 0.97, so a same-sounding but differently spelled pair ranks
    // below an exact match. Example: "casa" against "caza" gives literal 0.75, but both keys are
    // "kaza", so the result is 0.97.
    return Math.max(literalScore, phoneticScore * 0.97);
  }

  public static ArrayList tokenize(final String s) {
    // normalizeText already collapses spaces. Dropping blank pieces mainly turns empty input,
    // which splits into [""], into an empty list.
    final Iterable parts = StringsKt.split(TextSimilarity.normalizeText(s), new char[]{' '}, false, 0);
    final ArrayList tokens = new ArrayList<>();
    for (final Object part : parts) {
      if (!StringsKt.isBlank((String) part)) {
        tokens.add(part);
      }
    }
    return tokens;
  }

  public TextSimilarity() {
    super();
  }
}
