/*
 * Spells numbers, money amounts and day-of-month dates in Portuguese words, and parses typed money
 * strings into cents. intToWords spells 0 to 999 from the static word tables. longToWords splits
 * larger values into three-digit groups, spells each group with intToWords and adds a scale word.
 * centsToCurrencyWords splits cents into reais and centavos and spells both through longToWords,
 * so a result from parseMoneyToCents can be passed straight to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DateValueParser {
    /**
     * Builds at most two parts, the hundreds word and the word for the last two digits, and joins
     * them with " e ". forFemale changes 1, 2 and the hundreds plurals, so with forFemale set 221
     * gives "duzentas e vinte e uma".
     */
    public static String intToWords(int number, boolean forFemale) {
        if (number < 0 || number >= 1000) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        if (number == 100) return "cem";

        int h = number / 100;
        int remainder = number % 100;
        ArrayList<String> parts = new ArrayList<String>();

        // The feminine form swaps the trailing "os" for "as", so "trezentos" becomes "trezentas";
        // 101 to 199 use "cento" because exactly 100 has already returned "cem".
        if (h > 0) parts.add(h == 1 ? "cento" : forFemale ? StringsKt.removeSuffix(DateValueParser.HUNDREDS.get(h), "os").concat("as") : DateValueParser.HUNDREDS.get(h));

        // Remainders under 20 take one word from ONES; from 20 up the tens and units words are
        // joined, so 47 gives "quarenta e sete" and 40 just "quarenta".
        if (remainder > 0) if (remainder < 20) {
            String word = forFemale && remainder == 1 ? "uma" : (forFemale && remainder == 2 ? "duas" : DateValueParser.ONES.get(remainder));
            parts.add(word);
        } else {
            int t = remainder / 10;
            int u = remainder % 10;
            String word = u == 0 ? DateValueParser.TENS.get(t) : (DateValueParser.TENS.get(t) + " e " + (forFemale && u == 1 ? "uma" : (forFemale && u == 2 ? "duas" : DateValueParser.ONES.get(u))));
            parts.add(word);
        }

        return parts.isEmpty() ? "zero" : CollectionsKt.joinToString(parts, " e ", "", "", -1, "...", null);
    }

    /**
     * Walks the three-digit groups from most to least significant and skips zero groups. Parts are
     * joined with spaces, except that the last part gets " e " when its group is under 100 or a
     * whole number of hundreds. For example, 2,005 gives "dois mil e cinco".
     */
    public static String longToWords(long number, boolean forFemale) {
        if (number < 0) return "menos ".concat(longToWords(-number, forFemale));
        if (number < 1000) return intToWords((int) number, forFemale);

        ArrayList<Integer> groups = new ArrayList<Integer>();
        for (long rest = number; rest > 0; rest /= 1000L) groups.add((int) (rest % 1000L));

        // Singular and plural name of each group of three digits.
        List scales = CollectionsKt.listOf(new Pair[]{new Pair<>("", ""), new Pair<>("mil", "mil"), new Pair<>("milh\u00e3o", "milh\u00f5es"), new Pair<>("bilh\u00e3o", "bilh\u00f5es"), new Pair<>("trilh\u00e3o", "trilh\u00f5es")});
        ArrayList<Pair<Integer, String>> parts = new ArrayList<Pair<Integer, String>>();
        int index = groups.size();

        while (--index >= 0) {
            int unit;
            if ((unit = (Integer)groups.get(index).intValue()) == 0) continue;

            // Group 1 reads "mil" alone for 1 and keeps the requested gender. Groups 2 and up are
            // always masculine and use the singular scale name only for 1, so a 2 in group 2 gives
            // "dois milhões".
            String string = (String)(index == 0 ? intToWords(unit, forFemale) : (index == 1 ? (unit == 1 ? "mil" : intToWords(unit, forFemale).concat(" mil")) : intToWords(unit, false) + " " + (unit == 1 ? (String)((Pair)scales.get(index)).getFirst() : (String)((Pair)scales.get(index)).getSecond())));
            parts.add(new Pair<Integer, String>(unit, string));
        }

        StringBuilder sb = new StringBuilder();
        index = 0;
        for (Pair<Integer, String> part : parts) {
            int position = index++;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int value = ((Number)part.getFirst()).intValue();
            String string = (String)part.getSecond();
            // Only the last part decides the joiner: 1,200 gives "mil e duzentos" because 200 is a
            // whole hundred, while 1,234 gives "mil duzentos e trinta e quatro".
            if (position > 0) sb.append(position == parts.size() - 1 && (value < 100 || value % 100 == 0) ? " e " : " ");
            sb.append((CharSequence)string);
        }

        return sb.toString();
    }

    /**
     * Four layouts are tried in order: "1.234,56", "1234,5", "1,234.56" and "1234.56". Each match
     * is rewritten as digits with at most one dot. Any other text, or text that is empty after
     * removing spaces, returns null.
     */
    public static Long parseMoneyToCents(String str) {
        String clean;
        String trimmed = StringsKt.trim(str).toString();
        trimmed = StringsKt.replace(trimmed, " ", "", false);
        if (trimmed.length() == 0) return null;

        // Thousands layouts are tested first, so "1.234" means 1234 reais. "12.34" fails the first
        // three patterns and is read as 12.34 by the last one.
        if (Pattern.compile("^\\d{1,3}(\\.\\d{3})+(,\\d{1,2})?$").matcher(trimmed).matches()) {
            clean = StringsKt.replace(trimmed, ".", "", false).replace(',', '.');
        } else {
            if (Pattern.compile("^\\d+(,\\d{1,2})?$").matcher(trimmed).matches()) {
                clean = trimmed.replace(',', '.');
            } else {
                if (Pattern.compile("^\\d{1,3}(,\\d{3})+(\\.\\d{1,2})?$").matcher(trimmed).matches()) {
                    clean = StringsKt.replace(trimmed, ",", "", false);
                } else {
                    if (!Pattern.compile("^\\d+(\\.\\d{1,2})?$").matcher(trimmed).matches()) return null;
                    clean = trimmed;
                }
            }
        }

        List pieces = StringsKt.split(clean, new char[]{'.'}, false, 0);

        Long integerPart = StringsKt.toLongOrNull((String)pieces.get(0));
        if (integerPart == null) return null;

        // Fractions are padded to two digits, so "1234,5" gives 123450 cents.
        int cents = pieces.size() > 1 ? Integer.parseInt(StringsKt.take(StringsKt.padEnd((String)pieces.get(1), 2, '0'), 2)) : 0;
        return integerPart * 100 + cents;
    }
    /**
     * Reais are spelled in masculine forms, with "um real" for exactly one and "de reais" after
     * whole millions. So 200000000 cents gives "dois milhões de reais" and 150 gives "um real e
     * cinquenta centavos". Zero gives "zero real".
     */
    public static String centsToCurrencyWords(long cents) {
        String reaisPart;
        String centavosPart;
        long reais = cents / 100;
        int centavos = (int) (cents % 100);
        if (reais == 0L) {
            reaisPart = "";
        } else if (reais == 1L) {
            reaisPart = "um real";
        } else {
            String suffix = reais % 1000000L == 0L ? " de reais" : " reais";
            reaisPart = longToWords(reais, false) + suffix;
        }
        if (centavos == 0) {
            centavosPart = "";
        } else if (centavos == 1) {
            centavosPart = "um centavo";
        } else {
            centavosPart = longToWords(centavos, false) + " centavos";
        }
        return reaisPart.length() == 0 && centavosPart.length() == 0 ? "zero real" : (reaisPart.length() == 0 ? centavosPart : (centavosPart.length() == 0 ? reaisPart : reaisPart + " e " + centavosPart));
    }

    /**
     * Returns null for a month outside 1 to 12 or a day outside 1 to 31; the day is not checked
     * against the month's length. Day 1 becomes "primeiro", so (15, 12, null) gives "15 de
     * dezembro".
     */
    public static String formatDayOfMonth(int day, int month, Integer year) {
        String string = (String) CollectionsKt.getOrNull(MONTHS, month - 1);
        if (string == null) return null;
        if (1 > day || day >= 32) return null;
        String dayStr = (day == 1) ? "primeiro" : String.valueOf(day);
        return year != null ? dayStr + " de " + string + " de " + year : dayStr + " de " + string;
    }

    public static final List<String> ONES = CollectionsKt.listOf(new String[]{"zero", "um", "dois", "tr\u00eas", "quatro", "cinco", "seis", "sete", "oito", "nove", "dez", "onze", "doze", "treze", "quatorze", "quinze", "dezesseis", "dezessete", "dezoito", "dezenove"});
    /**
     * Indexed by tens digit; entries 0 and 1 are empty because remainders under 20 come from ONES.
     */
    public static final List<String> TENS = CollectionsKt.listOf(new String[]{"", "", "vinte", "trinta", "quarenta", "cinquenta", "sessenta", "setenta", "oitenta", "noventa"});
    public static final List<String> HUNDREDS = CollectionsKt.listOf(new String[]{"", "cento", "duzentos", "trezentos", "quatrocentos", "quinhentos", "seiscentos", "setecentos", "oitocentos", "novecentos"});
    public static final List<String> MONTHS = CollectionsKt.listOf(new String[]{"janeiro", "fevereiro", "mar\u00e7o", "abril", "maio", "junho", "julho", "agosto", "setembro", "outubro", "novembro", "dezembro"});
}
