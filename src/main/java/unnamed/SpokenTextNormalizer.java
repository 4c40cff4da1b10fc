/*
 * Cleans a transcribed Portuguese sentence into a punctuated one. It collapses whitespace, strips
 * leading connectives and a leading self pronoun, and rewrites going-there phrases and object
 * pronouns through handler objects. It also passes contrast words to a callback, capitalizes the
 * first letter, and ends the sentence with a question mark or period. The named patterns are
 * compiled once as static constants; the whitespace and contrast patterns are compiled on every
 * call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public final class SpokenTextNormalizer {
    /**
     * Matches one leading connective, such as que, dizendo que or a colon, plus the whitespace
     * after it.
     */
    public static final Regex LEADING_FILLER_PATTERN =
            RegexFactory.create("^(que|se|dizendo que|falando que|avisando que|perguntando se|assim|:)\\s+");

    /**
     * A leading eu is removed unless the word e or a comma follows, so eu vou becomes vou while eu
     * e ela stays.
     */
    public static final Regex SELF_PRONOUN_PATTERN =
            RegexFactory.create("^eu\\s+(?!e\\b|,)");

    /**
     * Matches a going or arriving verb followed by lá or la, except when a place word such as no,
     * pra or perto comes next.
     */
    public static final Regex GOING_TO_PLACE_PATTERN =
            RegexFactory.create("\\b(vou|passo|chego|apareço|apareco|estou indo|tô indo|to indo|vou passar|vou chegar|vou aparecer|vou estar|vou ir|posso ir|posso passar|a gente vai|vamos)\\s+l[áa]\\b(?!\\s+(no|na|nos|nas|em|pro|pra|para|do|da|perto|dentro|fora)\\b)");

    /**
     * Person nouns in lower case without accents; each word is compared after passing through
     * normalizeText.
     */
    public static final Set<String> PERSON_WORDS = SetsKt.setOf(new String[]{
            "pai", "mae", "filho", "filha", "neto", "neta", "irmao", "irma", "vo",
            "vovo", "avo", "tio", "tia", "primo", "prima", "medico", "medica",
            "doutor", "doutora", "vizinho", "vizinha", "amigo", "amiga", "marido",
            "esposa", "mulher", "homem", "moco", "moca", "menino", "menina",
            "padre", "pastor", "chefe", "patrao", "patroa", "enfermeira", "enfermeiro",
            "sobrinho", "sobrinha", "genro", "nora", "cunhado", "cunhada",
            "compadre", "comadre", "fulano", "fulana"
    });

    /**
     * Object pronoun ele or ela after one of these verbs or prepositions; rewritten only when no
     * person is named.
     */
    public static final Regex OBJECT_PRONOUN_PATTERN =
            RegexFactory.create("\\b(esperando|esperar|espero|buscar|busco|pegar|pego|ver|vejo|chamar|chamo|encontrar|encontro|levar|levo|abraçar|abracar|com|pra|para|por)\\s+(ele|ela)\\b");

    static {
        RegexFactory.create("^(você|voce|vc|cê|ce|já|ja|quando|onde|que|qual|quais|quem|como|por que|pq|pode|vai|vem|tem|tá|ta|está|esta|sabe|lembra|quer|precisa|chegou|conseguiu)\\b");
    }

    public static String normalizeSentence(String text, boolean isQuestion) {
        // Whitespace runs then become single spaces, and dots, commas, semicolons and spaces are
        // trimmed from both ends. For example, '  ok,,  sim. ' becomes 'ok,, sim'.
        String normalizedText = StringsKt.trim(text).toString();
        Pattern whitespacePattern = Pattern.compile("\\s+");

        normalizedText = whitespacePattern.matcher(normalizedText).replaceAll(" ");
        normalizedText = StringsKt.trim(normalizedText, new char[]{'.', ',', ';', ' '});
        // Strip leading connectives until nothing more changes
        while (true) {
            String lastNormalized = normalizedText;
            // Each pass removes one connective, and the loop runs until nothing changes; que assim
            // vou becomes assim vou, then vou, then stops.
            normalizedText = StringsKt.trim(LEADING_FILLER_PATTERN.replace(normalizedText, "")).toString();
            boolean needToRemove = !Intrinsics.areEqual(normalizedText, lastNormalized);
            if (!needToRemove) break;
        }

        // A sentence made only of connectives or punctuation yields the empty string, with no
        // final mark.
        if (normalizedText.length() == 0) return "";

        normalizedText = SELF_PRONOUN_PATTERN.replace((String) normalizedText, "");

        normalizedText = GOING_TO_PLACE_PATTERN.replace((String) normalizedText, new StringFormatter((byte) 0x01));

        // Pronouns are left alone when a later capitalized word or a person word names someone
        boolean namesPerson = false;
        Iterator iterator = StringsKt.split((CharSequence) normalizedText, new char[]{' '}, false, 0).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            String word = StringsKt.trim((String) iterator.next(), ',', '.', '!', '?');
            // After the first word, a capitalized word of three or more characters counts as
            // naming a person, and so does any person word at any position. The scan stops at the
            // first hit; in esperando ele com Maria, Maria keeps the pronoun unchanged.
            if (index > 0 && word.length() >= 3 && Character.isUpperCase(StringsKt.first(word))
                    || PERSON_WORDS.contains(TextSimilarity.normalizeText(word))) {
                namesPerson = true;
                break;
            }
            index++;
        }

        if (!namesPerson) {
            Regex pattern1 = OBJECT_PRONOUN_PATTERN;
            RegexMatchHandler pronounTransform = new RegexMatchHandler((byte) 0x03);
            normalizedText = pattern1.replace((String) normalizedText, pronounTransform);
        }

        // Matches mas, porém or porem surrounded by whitespace, ignoring case; each match is
        // rewritten by the callback below.
        Regex pattern = new Regex(StringsKt.replace("\\s+(mas|porém|porem)\\s+", "\\b", "(?:(?<![\\p{L}\\p{N}_])(?=[\\p{L}\\p{N}_])|(?<=[\\p{L}\\p{N}_])(?![\\p{L}\\p{N}_]))", false),
                SetsKt.setOf(RegexOption.IGNORE_CASE));

        RegexMatchCallback replacement1 = new RegexMatchCallback((byte) 0x01);

        normalizedText = pattern.replace((String) normalizedText, replacement1);
        // Doubled commas are replaced in one pass, so ,,, becomes ,, before the first letter is
        // capitalized.
        normalizedText = TextSimilarity.capitalizeFirst(StringsKt.replace((String) normalizedText, ",,", ",", false));


        boolean endsWithQuestionOrExclamation = StringsKt.endsWith((String) normalizedText, "?", false) || StringsKt.endsWith((String) normalizedText, "!", false);

        // An existing ? or ! is kept; otherwise isQuestion chooses ? or . as the final mark.
        if (!endsWithQuestionOrExclamation) {
            normalizedText = normalizedText + (isQuestion ? "?" : ".");
        }

        return normalizedText;
    }

}
