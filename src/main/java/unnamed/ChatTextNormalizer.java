/*
 * Rewrites a chat message into plain Portuguese text. normalizeText flattens line breaks and
 * answers an emoji-only message with a short phrase. Otherwise it runs a fixed chain of regex
 * rewrites, then lowers text written mostly in capitals and tidies spacing. Each step consumes the
 * previous step's output, so the order of the chain decides which pattern sees which text.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import android.util.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public final class ChatTextNormalizer {

    public static final Map<String, String> EXPANSIONS = MapFactory.mapOf(new Pair("vc", "você"), new Pair("vcs", "vocês"), new Pair("voce", "você"), new Pair("ce", "cê"), new Pair("tb", "também"), new Pair("tbm", "também"), new Pair("tmb", "também"), new Pair("q", "que"), new Pair("pq", "porque"), new Pair("oq", "o que"), new Pair("blz", "beleza"), new Pair("obg", "obrigado"), new Pair("obgd", "obrigado"), new Pair("obgda", "obrigada"), new Pair("msg", "mensagem"), new Pair("msgs", "mensagens"), new Pair("hj", "hoje"), new Pair("amn", "amanhã"), new Pair("amnh", "amanhã"), new Pair("td", "tudo"), new Pair("tds", "todos"), new Pair("cmg", "comigo"), new Pair("ctg", "contigo"), new Pair("n", "não"), new Pair("nao", "não"), new Pair("d+", "demais"), new Pair("bj", "beijo"), new Pair("bjs", "beijos"), new Pair("bjo", "beijo"), new Pair("bjos", "beijos"), new Pair("bjss", "beijos"), new Pair("abs", "abraços"), new Pair("abç", "abraço"), new Pair("abçs", "abraços"), new Pair("tmj", "tamo junto"), new Pair("vlw", "valeu"), new Pair("flw", "falou"), new Pair("sdds", "saudades"), new Pair("sdd", "saudade"), new Pair("mt", "muito"), new Pair("mto", "muito"), new Pair("mta", "muita"), new Pair("mts", "muitos"), new Pair("pfv", "por favor"), new Pair("pfvr", "por favor"), new Pair("qdo", "quando"), new Pair("qnd", "quando"), new Pair("qd", "quando"), new Pair("cd", "cadê"), new Pair("kd", "cadê"), new Pair("ngm", "ninguém"), new Pair("alg", "alguém"), new Pair("aq", "aqui"), new Pair("vdd", "verdade"), new Pair("dps", "depois"), new Pair("agr", "agora"), new Pair("tô", "tô"), new Pair("to", "tô"), new Pair("ta", "tá"), new Pair("tava", "tava"), new Pair("hrs", "horas"), new Pair("hr", "hora"), new Pair("qto", "quanto"), new Pair("qta", "quanta"), new Pair("fds", "fim de semana"), new Pair("eh", "é"), new Pair("tah", "tá"), new Pair("neh", "né"));
    /**
     * Matches laughter such as kkk, rsrs, hahah or huahua as whole words. kk has too few k's and
     * is left alone.
     */
    public static final Regex LAUGH_PATTERN = RegexFactory.compile("\\b(k{3,}|(rs){2,}|r\\s?s\\b|(ha){2,}h?|(he){2,}h?|(hua){2,}|(ah){3,}|(ka){3,})\\b");
    public static final Regex URL_PATTERN = RegexFactory.compile("\\b((https?://|www\\.)[^\\s]+|[a-z0-9-]+(\\.[a-z0-9-]+)*\\.(com|br|net|org|gov|io|me|ly|link|xyz|top|site|online|app)(/[^\\s]*)?)");
    /**
     * Accepts R$ followed by dot-grouped thousands with optional cents, as in R$ 1.234,56, or by
     * plain digits with at most two decimals, as in R$50,5.
     */
    public static final Regex CURRENCY_PATTERN = RegexFactory.compile("R\\$\\s?(\\d{1,3}(?:\\.\\d{3})+(?:,\\d{1,2})?|\\d+(?:,\\d{1,2})?)");
    public static final Regex TIME_PATTERN = RegexFactory.compile("\\b([01]?\\d|2[0-3])[:hH]([0-5]\\d)\\b");
    public static final Regex HOUR_PATTERN = RegexFactory.compile("\\b([01]?\\d|2[0-3])\\s?(h|hs|hrs)\\b");
    /**
     * Day and month are split by a slash, with an optional two- or four-digit year. A day above 31
     * or a month above 12 does not match.
     */
    public static final Regex DATE_PATTERN = RegexFactory.compile("\\b(0?[1-9]|[12]\\d|3[01])/(0?[1-9]|1[0-2])(?:/(\\d{2}|\\d{4}))?\\b");
    public static final Regex REPEATED_PUNCT = new Regex("([!?.,])\\1{1,}");
    public static final Regex ELLIPSIS_PATTERN = new Regex("\\.{3,}|…");
    /**
     * Only runs of three or more collapse, so sooo becomes so, while the doubled r in carro stays.
     */
    public static final Regex REPEATED_LETTERS = new Regex("([a-zA-ZÀ-ú])\\1{2,}");
    public static final Regex SPACES_PATTERN = new Regex("[ \\t]+");
    public static final Regex EMOJI_PATTERN = new Regex("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{FE0F}\\x{200D}\\x{2B00}-\\x{2BFF}\\x{1F1E6}-\\x{1F1FF}]");
    /**
     * The list is checked in order and the first pair whose class occurs wins. A message holding
     * both a heart and a laughing face is therefore described as a heart.
     */
    public static final List<Pair<Regex, String>> EMOJI_REPLACEMENTS = CollectionsKt.listOf(new Pair(new Regex("[\\x{2764}\\x{2665}\\x{1F496}\\x{1F497}\\x{1F498}\\x{1F499}\\x{1F49A}\\x{1F49B}\\x{1F49C}\\x{1F5A4}\\x{1F90D}\\x{1F60D}\\x{1F970}]"), "um coração"), new Pair(new Regex("[\\x{1F602}\\x{1F923}\\x{1F606}\\x{1F605}]"), "risadas"), new Pair(new Regex("[\\x{1F44D}]"), "um joinha"), new Pair(new Regex("[\\x{1F64F}]"), "mãos de oração"), new Pair(new Regex("[\\x{1F618}\\x{1F617}\\x{1F619}\\x{1F61A}]"), "um beijo"), new Pair(new Regex("[\\x{1F622}\\x{1F62D}\\x{1F61E}\\x{2639}]"), "uma carinha triste"), new Pair(new Regex("[\\x{1F600}\\x{1F603}\\x{1F604}\\x{1F642}\\x{1F60A}\\x{263A}]"), "uma carinha feliz"), new Pair(new Regex("[\\x{1F389}\\x{1F38A}\\x{1F973}]"), "festa"), new Pair(new Regex("[\\x{1F339}\\x{1F490}\\x{1F338}\\x{1F33B}\\x{1F337}]"), "flores"), new Pair(new Regex("[\\x{1F44F}]"), "palmas"));
    /**
     * The class admits +, so a token like d+ is matched whole. A letter or digit on either side
     * blocks a match inside a longer word.
     */
    public static final Regex WORD_PATTERN = new Regex("(?<![\\p{L}\\d])([\\p{L}\\d+]+)(?![\\p{L}\\d])");

    public static String normalizeText(String str) {
        // CR and LF become spaces, so the message reads as one line before trimming.
        String withoutNewlines = str.replace('\n', ' ');
        String flattened = withoutNewlines.replace('\r', ' ');
        String trimmed = StringUtils.trim(flattened).toString();
        if (trimmed.length() == 0) {
            return trimmed;
        }
        // A message made only of emoji is described instead of read out.
        if (StringUtils.trim(EMOJI_PATTERN.replace(trimmed, "")).toString().length() == 0) {
            String label = null;
            for (Pair<Regex, String> pair : EMOJI_REPLACEMENTS) {
                if (pair.first.containsMatchIn(trimmed)) {
                    label = pair.second;
                    break;
                }
            }
            // Emoji outside every replacement class fall back to the generic phrase.
            return label != null ? "mandou ".concat(label) : "mandou um emoji";
        }
        // In mixed text each emoji becomes a space so neighbouring words do not merge. The extra
        // spaces are collapsed at the end.
        String withoutEmoji = EMOJI_PATTERN.replace(trimmed, " ");
        String withUrls = URL_PATTERN.replace(withoutEmoji, new UrlReplacer((byte) 4));
        String withCurrency = CURRENCY_PATTERN.replace(withUrls, new CurrencyFormatter((byte) 1));
        String withDates = DATE_PATTERN.replace(withCurrency, new DateFormatter((byte) 4));
        String withTimes = TIME_PATTERN.replace(withDates, new LabelMapper((byte) 3));
        String withHours = HOUR_PATTERN.replace(withTimes, new HourFormatter((byte) 1));
        // Laughter is padded with spaces. This step must run before REPEATED_LETTERS, which would
        // otherwise cut kkkk down to a single k that no longer matches.
        String withLaughs = LAUGH_PATTERN.replace(withHours, " (risos) ");
        String squeezedLetters = REPEATED_LETTERS.replace(withLaughs, "$1");
        // Runs of dots become … first, so REPEATED_PUNCT cannot shrink ... to one period. The … is
        // turned back into three dots right after.
        String withEllipsis = ELLIPSIS_PATTERN.replace(squeezedLetters, "…");
        String squeezedPunct = REPEATED_PUNCT.replace(withEllipsis, "$1").replace("…", "...");
        String words = WORD_PATTERN.replace(squeezedPunct, new WordCapitalizer((byte) 1));
        StringBuilder sb = new StringBuilder();
        int length = words.length();
        for (int i = 0; i < length; i++) {
            char ch = words.charAt(i);
            if (Character.isLetter(ch)) {
                sb.append(ch);
            }
        }
        String letters = sb.toString();
        // Messages with fewer than ten letters are never lowered, so a short OI stays as typed.
        if (letters.length() >= 10) {
            // For example, 8 capitals among 10 letters gives 0.8 and the text is lowered, while
            // exactly 7 gives 0.7 and it is kept.
            int upperCount = 0;
            for (int i = 0; i < letters.length(); i++) {
                if (Character.isUpperCase(letters.charAt(i))) {
                    upperCount++;
                }
            }
            // Text written mostly in capitals is lowered.
            if ((double) upperCount / letters.length() > 0.7d) {
                Locale locale = Locale.ROOT;
                words = words.toLowerCase(locale);
            }
        }
        // Collapses spaces and tabs, drops spaces before commas and periods and just inside
        // parentheses, then trims. For example, a (risos) . ends as a (risos).
        return StringUtils.trim(StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(SPACES_PATTERN.replace(words, " "), " ,", ","), " .", "."), "( ", "("), " )", ")")).toString();
    }
}
