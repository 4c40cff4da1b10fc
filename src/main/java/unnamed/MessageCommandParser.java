/*
 * Turns one spoken Portuguese utterance into a UserIntent by normalizing it, stripping greetings
 * and filler words, and then testing a fixed sequence of regular expressions whose order decides
 * which intent wins. parseCommand is the entry point and hands read requests to readIntentFor.
 * Both use toRecipient to turn a target phrase into a pronoun payload or a text payload.
 * resolveReference maps normalized captured text back onto the user's original wording. All shared
 * state is the static patterns and word sets, so calls need no particular order; matches() demands
 * the whole string, while find and containsMatchIn search anywhere.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.util.Pair;
import kotlin.collections.SetsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.ranges.IntRange;

public final class MessageCommandParser {

    /**
     * resolveReference skips single-word segments found in this set while matching. It also drops
     * them from its output unless the reference itself contains the word.
     */
    public static final Set<String> stopWords = SetsKt.setOf(new String[]{"", "", "", "", "", "", "", "", "",
            "", "", "", "", ""});

    /**
     * Collapses every whitespace run into one space right after parseCommand pads and normalizes
     * the input.
     */
    public static final Regex collapseSpaces = new Regex("\\s+");

    /**
     * parseCommand applies this repeatedly to peel one leading filler per pass. The trailing \b
     * stops a filler from eating the start of a longer word: "bomba" keeps its "bom" because no
     * word boundary follows it.
     */
    public static final Regex fillerPrefix = new Regex("^(oi assistente|assistente|me escuta|voz amiga|ei|olha|escuta|entao|tipo|bom|e entao|por favor|pfv|pf|ow)\\b\\s*");

    /**
     * Removed once from the end of the text after the prefix loop settles, before whitespace is
     * normalized again.
     */
    public static final Regex fillerSuffix = new Regex("");

    /**
     * In the reply parser, a first target word from this set makes the first two words the
     * recipient, provided at least two words follow the preposition.
     */
    public static final Set<String> articles = SetsKt.setOf(new String[]{"", "", "", "", "", ""});

    /**
     * A lead match whose recipient starts with one of these words is not given a recipient.
     */
    public static final Set<String> groupWords = SetsKt.setOf(new String[]{"", "", "", "", "", "", "", "",
            "", "", ""});

    /**
     * readIntentFor skips capture groups that hold only one of these verbs. For "o que o chefe
     * mandou" this yields "chefe" rather than "mandou".
     */
    public static final Set<String> speechVerbs = SetsKt.setOf(new String[]{"mandou", "falou", "disse", "escreveu"});

    /**
     * Checked first and only as a whole string, so "para" alone stops. "para a mae" does not match
     * here and falls through to the later checks.
     */
    public static final Regex stopPattern = new Regex("^(para|pare|parar|para de falar|pare de falar|chega|silencio|fica quiet[oa]|cala a boca|cala boca|desliga|pode parar|para tudo|tchau|encerra|encerrar|sair|cancela tudo|fim|acabou|ja chega|so isso|e so isso|para ai|parou)$");

    /**
     * Checked before denyPattern, so the bare forms listed here become Later even where they
     * resemble a refusal.
     */
    public static final Regex postponePattern = new Regex("^(nao quero ouvir agora|nao quero ouvir|depois eu ou[cs]o|depois eu escuto|agora nao|agora nao da|mais tarde|deixa (pra|para) depois|outra hora|nao agora|depois eu vejo|depois|to ocupad[oa]|estou ocupad[oa]|agora nao posso)$");

    /**
     * The last group is the redirect target. The optional leading "nao" lets "nao e pra mae"
     * redirect the pending message to "mae".
     */
    public static final Regex sendToPattern = new Regex("^(nao |nao nao )?(e |era |manda |mande |envia |envie |manda isso |mande isso |e isso |manda mensagem |mande mensagem |manda uma mensagem )?(pra|para|pro|pros|pras) (.+)$");

    /**
     * Both alternatives lead to Correct with no replacement text. This includes "muda pra ..."
     * even though words follow it.
     */
    public static final Regex correctPattern = new Regex("^(nao )?(corrige|corrigir|corrija|muda|mudar|troca|trocar|errado|ta errado|esta errado|nao e isso|nao foi isso|nao e nada disso|apaga|apaga isso|refaz|refazer|falei errado|quero mudar|vou falar de novo|muda a mensagem|corrige a mensagem|troca a mensagem)( a mensagem| isso)?$|^(muda|troca|corrige) (pra|para) .+$");

    /**
     * The last group, at least two characters long, becomes the replacement message after
     * resolveReference restores the original wording.
     */
    public static final Regex dictatePattern = new Regex("^(nao|na verdade|nao nao)( nao)? (fala|fale|diz|diga|manda|mande|coloca|escreve|escreva|bota|responde|responda) (que|assim) (.{2,})$");

    /**
     * Needs at least three characters after the lead-in. The captured text replaces the pending
     * message.
     */
    public static final Regex rephrasePattern = new Regex("^(na verdade|quer dizer|melhor|ou melhor)( e| era)? (.{3,})$");

    /**
     * The last group is text to add to the pending message, at least two characters long after the
     * verb and optional connector.
     */
    public static final Regex appendPattern = new Regex("^(acrescenta|acrescente|acrescentar|adiciona|adicione|coloca tambem|bota tambem|fala tambem|diz tambem|escreve tambem|e fala tambem|e diz tambem|completa|completa com|poe tambem)( tambem)?( que| assim)?\\s+(.{2,})$");

    /**
     * This is a whole-string list, so "fala" or "manda" alone is a confirmation. Longer phrases
     * built on those verbs reach the reply parser instead.
     */
    public static final Regex confirmPattern = new Regex("^(sim|s|pode|pode sim|pode mandar|pode enviar|manda|manda sim|manda ai|envia|enviar|pode ir|vai|isso|isso mesmo|isso ai|exato|claro|claro que sim|quero|quero sim|quero ouvir|uhum|aham|unhum|ok|okay|ta|ta bom|ta certo|beleza|certo|correto|positivo|pode ser|com certeza|confirmo|confirma|confirmado|bora|vamos|pode falar|fala|pode ler|le|leia|pode responder|pode abrir|sim pode|sim manda|sim senhor|sim senhora|perfeito|ta otimo|otimo|isso pode mandar|pode mandar sim|ta pode mandar|ta pode|quero ouvir sim|sim quero|sim por favor|manda bala|pode manda)$");

    /**
     * The bare "nao" matches here. dictatePattern needs more words after "nao", so the two do not
     * overlap.
     */
    public static final Regex denyPattern = new Regex("^(nao|n|nao quero|nao precisa|nao obrigad[oa]|nao manda|nao envia|nao envie|nao mande|negativo|nada|nem|cancela|cancelar|cancele|deixa|deixa pra la|deixa quieto|esquece|esqueca|nao pode|melhor nao|nao nao|agora nao quero|nao quero mais|desisti|desiste|nao responder|nao quero responder)$");

    /**
     * Several alternatives cover imperatives ("fala mais devagar") and complaints ("ta muito
     * rapido"). All must match the whole utterance.
     */
    public static final Regex slowDownPattern = new Regex("^(fala |fale |falar |pode falar |le |leia )?(mais )?(devagar|devagarinho|lento|mais lento|mais devagar)$|^(ta|esta|voce ta|voce esta) (muito )?rapido( demais)?$|^muito rapido$|^(fala|fale) mais devagar$");

    /**
     * Mirrors slowDownPattern. The complaint form "ta devagar" asks for faster speech.
     */
    public static final Regex speedUpPattern = new Regex("^(fala |fale |le |leia )?(mais )?(rapido|depressa|ligeiro)$|^(ta|esta) (muito )?devagar( demais)?$|^acelera$");

    /**
     * Also treats "nao to ouvindo" and "ta baixo" as requests to raise the volume.
     */
    public static final Regex volumeUpPattern = new Regex("^(fala |fale )?(mais )?(alto|forte)$|^aumenta( o)?( volume)?$|^(aumentar|sobe|subir)( o)? volume$|^nao (to|estou|tou) (ouvindo|escutando)( direito)?$|^(ta|esta) (muito )?baixo$");

    /**
     * "ta alto" here and "ta baixo" in volumeUpPattern both describe the current state, so each
     * asks for the opposite change.
     */
    public static final Regex volumeDownPattern = new Regex("^(fala |fale )?(mais )?(baixo|baixinho)$|^(abaixa|diminui|diminuir|baixa|abaixar)( o)?( volume)?$|^(ta|esta) (muito )?alto$");

    /**
     * Only the bare clock questions match. Longer questions about a time fall to
     * timeQuestionPattern and produce Ask TIME instead.
     */
    public static final Regex clockPattern = new Regex("^(que|quais) horas? (sao|e|e agora|tem)( agora)?$|^(me fala|me diz|fala) (as horas|que horas sao)$|^horas$|^que horas sao agora$");

    /**
     * A whole-string match right after the clock question yields ClockDate.
     */
    public static final Regex echoPattern = new Regex("");

    /**
     * The last alternative has no end anchor, so "quem me mandou mensagem ontem" still matches it.
     */
    public static final Regex senderPattern = new Regex("^quem (me )?(mandou|enviou|escreveu|mandaram|chamou)( mensage(m|ns)| recado| zap)?( pra mim| hoje| agora)?$|^de quem (e|sao) (a |as )?mensage(m|ns)$|^quem (e que )?(me )?mandou mensage(m|ns)");

    /**
     * Reached only after clockPattern failed. "que horas sao" is ClockTime, but "que horas e a
     * festa" becomes Ask TIME about the current message.
     */
    public static final Regex timeQuestionPattern = new Regex("\\b(que horas|qual (o )?horario|que hora)\\b");

    /**
     * A date question must start the utterance, except for the "mesmo" forms, which may appear
     * anywhere.
     */
    public static final Regex dateQuestionPattern = new Regex("^(que dia|qual (o )?dia|qual (a )?data|quando)\\b|\\b(que dia mesmo|quando mesmo)\\b");

    public static final Regex valueQuestionPattern = new Regex("\\b(quanto|qual (o )?valor|qual (o )?preco|quanto custa|quanto e|quanto deu|quanto ficou)\\b");

    public static final Regex placeQuestionPattern = new Regex("^(onde|aonde|qual (o )?endereco|qual (o )?lugar)\\b");

    /**
     * Runs after senderPattern. "quem mandou essa" fails every senderPattern alternative, so it
     * reaches this check and becomes Ask WHO.
     */
    public static final Regex whoIsPattern = new Regex("^quem (mandou|enviou|escreveu) (essa|esta|isso|essa mensagem|esta mensagem)$|^quem e (ele|ela|essa pessoa)$|^de quem e (essa|esta)( mensagem)?$|^quem foi$");

    public static final Regex repeatStartPattern = new Regex("^(repete|repetir|repita|repeta|le de novo|fala de novo|fala outra vez|le outra vez)\\b");

    /**
     * parseCommand accepts a match here only when the utterance has at most five words.
     */
    public static final Regex repeatAnyPattern = new Regex("\\b(repete|repetir|repita|repeta|de novo|outra vez|novamente|nao entendi|nao escutei|nao ouvi|como e que e|como e|o que (ele|ela) (disse|falou|mandou)|repete aquilo|mais uma vez)\\b");

    public static final Regex nextPattern = new Regex("^(proxima|proximo|a proxima|o proximo|seguinte|a seguinte|pula|pular|passa|passar|outra|outra mensagem|avanca|avancar|continua|continuar|mais|e a proxima|vai pra proxima|pode passar|proxima mensagem|pode continuar)$");

    public static final Regex previousPattern = new Regex("^(anterior|a anterior|volta|voltar|volta uma|a de antes|a outra de antes|a mensagem anterior|volta a anterior)$");

    /**
     * The last group is the call target and may be empty, as for a bare "ligar".
     */
    public static final Regex callPattern = new Regex("^(quero |pode )?(ligar|ligue|liga|telefonar|telefona|faz uma ligacao|fazer uma ligacao|chama no telefone)( (pra|para|pro|pros|pras|a|ao|com))?\\s*(.*)$");

    /**
     * The prefix group is non-capturing, so group 1 is always the verb. The reply parser checks
     * whether that verb starts with "pergunt" to mark a question.
     */
    public static final Regex replyVerbPattern = new Regex("^(?:quero |vou |pode |eu quero |queria |preciso )?(responder|responde|responda|fala|fale|falar|diz|diga|dizer|manda dizer|manda falar|manda avisar|manda|mande|mandar|avisa|avise|avisar|conta|conte|contar|pergunta|pergunte|perguntar|escreve|escreva|escrever|envia|enviar|envie)\\b");

    /**
     * Matches one or two words, an optional "mensagem" or "recado", then a preposition and a
     * target word. "pergunta pra mae" fits this shape.
     */
    public static final Regex replyToPattern = new Regex("^\\S+( \\S+)?( (uma |um )?(mensagem|recado))? (pra|para|pro|pros|pras|ao|a|aos) \\S+");

    public static final Regex readMessagesPattern = new Regex("\\b(le|leia|ler|ouvir|escutar|escuta|me le|quero ouvir|mostra|abre)\\b.*\\b(mensage(m|ns)|recados?|zap|whats|whatsapp|conversas?)\\b|^(le|leia|ler|ouvir|escutar) (do|da|de|o que)\\b|^(le|leia|ler|ouvir|escutar)( tudo)?$");

    public static final Regex messageListPattern = new Regex("^(mensage(m|ns)|minhas mensage(m|ns)|as mensage(m|ns)|recados?|meus recados|mensage(m|ns) novas?)$");

    /**
     * The negative lookahead keeps "o que voce disse" and similar questions about the assistant
     * from counting as a read request.
     */
    public static final Regex whatArrivedPattern = new Regex("^o que (chegou|mandaram|me mandaram)|^o que (o |a )?(?!voce |vc |tu )\\S.* (mandou|disse|falou|escreveu)$");

    /**
     * Group 2 is the day word. The match includes its leading space and optional "de", while the
     * lookahead leaves the following space in place. For "mensagens de ontem" the span " de ontem"
     * is removed.
     */
    public static final Regex relativeDayPattern = new Regex("(^| )(?:de |do dia de )?(hoje|ontem|anteontem)(?= |$)");

    /**
     * Checked against the command without its day word. Any match returns Summarize, with or
     * without a target.
     */
    public static final Regex summaryPattern = new Regex("\\b(resum(e|o|ir|a|inho)|faz(er)? um resumo|da um resumo|resumao)\\b");

    /**
     * When present, the last group names whose conversation to summarize. parseCommand skips
     * generic targets such as "mensagens" or "tudo".
     */
    public static final Regex summaryTargetPattern = new Regex("");

    /**
     * A match gives WhoOnDay, with TODAY when no day word was spoken.
     */
    public static final Regex talkedToMePattern = new Regex("^quem (me )?(falou|conversou|mandou mensage(m|ns)) comigo\\b|^quem (e que )?falou comigo\\b");

    /**
     * Tried before readFromPattern. Having no match or only an empty match makes readIntentFor
     * fall back to readFromPattern.
     */
    public static final Regex readSenderPattern = new Regex("");

    /**
     * Each of the three alternatives puts the sender in a different group and leaves the others
     * empty. The lazy (.+?) lets an optional trailing speech verb stay outside the group. "leia a
     * mensagem do chefe" puts "chefe" in group 1.
     */
    public static final Regex readFromPattern = new Regex("\\b(?:leia|le|ler|ouvir|escutar|me fala|me le) (?:o que )?(?:(?:a |as )?(?:mensage(?:m|ns)|recados?) )?(?:o |a )?(?:do|da|de) (.+?)(?: mandou| falou| disse| escreveu)?$|\\b(?:leia|le|me fala|me le) o que (?:o |a )?(.+?) (?:mandou|disse|falou|escreveu)$|^o que (?:o |a )?(.+?) (?:mandou|disse|falou|escreveu)$");

    public static final Regex familyPattern = new Regex("\\b(da|de minha|minha) familia\\b");

    public static final Regex groupsPattern = new Regex("\\bgrupos?\\b");

    /**
     * The last group is the sender of the awaited messages. parseCommand returns AnyNew for it
     * unless the family rule applies first.
     */
    public static final Regex messagesFromPattern = new Regex("^(tem|chegou|chegaram) (alguma |algum |uma )?(mensage(m|ns)|recados?|zap)( nova| novas)? (do|da|de|dos|das) (.+)$");

    /**
     * Has no whole-string anchor for most alternatives, so any mention such as "alguem me mandou"
     * inside a longer phrase asks whether anything new arrived.
     */
    public static final Regex hasMessagesPattern = new Regex("\\b(tem|chegou|chegaram|ha|existe) (alguma |algum |uma )?(mensage(m|ns)|recados?|zap|novidade|coisa nova|algo novo)|\\balguem (me )?(mandou|escreveu|chamou)|^chegou (alguma coisa|algo)$|^tem algo novo$");

    /**
     * Besides explicit camera requests, "le esse papel" or "o que ta escrito" ask to read printed
     * text.
     */
    public static final Regex cameraPattern = new Regex("\\b(abre a camera|abrir a camera|camera|le (esse|este|o|essa|esta|a|aqui|isso) ?(papel|carta|conta|receita|documento|bilhete|placa)?$|o que (esta|ta) escrito)\\b");

    public static final Regex helpPattern = new Regex("\\b(ajuda|me ajuda|socorro|o que voce (faz|sabe fazer)|como (funciona|usa)|nao sei usar|o que eu (falo|posso falar)|que comandos)\\b");

    public static final Regex thanksPattern = new Regex("^(muito )?(obrigad[oa]|brigad[oa]|valeu|agradecid[oa])( demais| viu)?$");

    /**
     * A whole-string match here is the last check before Unknown and yields Greeting.
     */
    public static final Regex noopPattern = new Regex("");

    /**
     * Looks for the normalized words of {@code str2} in the segments of the spoken text {@code str}
     * and, when all of them are found in order, returns those original segments (without lone stop
     * words) so the reply keeps the user's own wording. Otherwise returns the trimmed {@code str2}.
     */
    public static String resolveReference(String str, String str2) {
        // When the reference is empty after trimming, the code skips all matching and returns it
        // unchanged.
        String charSequence = StringUtils.trim(str2).toString();
        if (charSequence.length() != 0) {
            CharSequence charSequence2 = StringUtils.trim(str).toString();
            // Splits the trimmed original on whitespace runs. Text with no whitespace, including
            // an empty string, becomes a one-element list.
            Pattern separator = Pattern.compile("\\s+");
            Matcher matcher = separator.matcher(charSequence2);
            List strings;
            if (!matcher.find()) {
                strings = CollectionsKt.listOf(charSequence2.toString());
            } else {
                ArrayList arrayList = new ArrayList<>(10);
                int start = 0;
                do {
                    arrayList.add(charSequence2.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                arrayList.add(charSequence2.subSequence(start, charSequence2.length()).toString());
                strings = arrayList;
            }
            // Index i of this list is the normalized form of segment i of the original. The code
            // allows a normalized segment to be empty or to hold several space-separated words.
            ArrayList normalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(strings, 10));
            Iterator iterator = strings.iterator();
            while (iterator.hasNext()) {
                normalized.add(TextSimilarity.normalizeText((String) iterator.next()));
            }
            // Callers pass text captured from the normalized command, so these words are compared
            // directly with normalized segments.
            List split = StringUtils.split(charSequence, new char[]{' '});
            int size = strings.size();
            for (int i = 0; i < size; i++) {
                // A candidate start is any non-empty segment whose first normalized word equals
                // the first reference word. The first start that matches completely wins.
                if (((CharSequence) normalized.get(i)).length() != 0
                        && Intrinsics.areEqual(CollectionsKt.first(StringUtils.split((CharSequence) normalized.get(i), new char[]{' '})), split.get(0))) {
                    int matchedWords = 0;
                    int index = i;
                    int lastIndex = index;
                    Set<String> windowStops;
                    // Walks forward from the start. Each non-empty segment must supply the next
                    // reference words in order, and a mismatch ends the scan. Empty segments and
                    // lone stop-word segments that differ from the next reference word are passed
                    // over without consuming reference words. With reference "a b" and segments
                    // "a", "x", "b", the scan stops at "x" unless "x" is such a stop word.
                    scan: while (true) {
                        int segmentCount = strings.size();
                        windowStops = stopWords;
                        if (index >= segmentCount || matchedWords >= split.size()) {
                            break;
                        }
                        String segment = (String) normalized.get(index);
                        if (segment.length() != 0) {
                            List segmentWords = StringUtils.split(segment, new char[]{' '});
                            if (segmentWords.size() != 1 || !windowStops.contains(segmentWords.get(0))
                                    || Intrinsics.areEqual(split.get(matchedWords), segmentWords.get(0))) {
                                for (String word : (List<String>) segmentWords) {
                                    if (matchedWords < split.size() && Intrinsics.areEqual(split.get(matchedWords), word)) {
                                        matchedWords++;
                                        continue;
                                    }
                                    // If the reference ends partway through a segment, this exit
                                    // leaves every word matched while lastIndex still points at
                                    // the previous segment. That partly used segment is then left
                                    // out of the result.
                                    break scan;
                                }
                                // lastIndex marks the last segment fully consumed, which becomes
                                // the end of the returned slice.
                                lastIndex = index;
                                index++;
                                continue;
                            }
                        }
                        index++;
                    }
                    // With every reference word found, the original segments from the start
                    // through lastIndex are kept. Stop-word segments are dropped unless the
                    // reference contains them, and the rest are joined with spaces and lose
                    // trailing punctuation. Otherwise the next start is tried, and failing all of
                    // them the trimmed reference is returned.
                    if (matchedWords == split.size()) {
                        Iterable subList = strings.subList(i, lastIndex + 1);
                        ArrayList kept = new ArrayList<>();
                        for (Object element : subList) {
                            String part = (String) element;
                            if (windowStops.contains(TextSimilarity.normalizeText(part)) && !split.contains(TextSimilarity.normalizeText(part))) {
                                continue;
                            }
                            kept.add(element);
                        }
                        return StringUtils.trimEnd(StringUtils.trim(CollectionsKt.joinToString(kept, " ", "", "", -1, "...", null)).toString(), ',', ';', '.', '!');
                    }
                }
            }
        }
        return charSequence;
    }

    public static UserIntent parseCommand(String str) {
        // The trimmed raw utterance is kept for Unknown results and for resolveReference, which
        // recovers the user's original wording from it.
        String charSequence = StringUtils.trim(str).toString();
        // Pads with spaces before normalizing, then collapses whitespace, trims and strips a
        // greeting before the filler loop runs.
        String padded = " " + TextSimilarity.normalizeText(charSequence) + " ";
        String text = GreetingStripper.stripGreeting(StringUtils.trim(collapseSpaces.replace(padded, " ")).toString());
        // Strip leading filler words until nothing more changes.
        while (true) {
            // Each pass removes one anchored filler. "ei olha ler mensagens" becomes "olha ler
            // mensagens", then "ler mensagens", and the unchanged pass moves on to classification.
            String stripped = StringUtils.trim(fillerPrefix.replace(text, "")).toString();
            if (Intrinsics.areEqual(stripped, text)) {
                String withoutSuffix = StringUtils.trim(fillerSuffix.replace(stripped, "")).toString();
                // The first replacement keeps the first whitespace character of each run. The
                // second turns every remaining run into one plain space.
                Pattern joinedPattern = Pattern.compile("(\\s)\\s+");
                String separated = joinedPattern.matcher(withoutSuffix).replaceAll("$1");
                Pattern spacePattern = Pattern.compile("\\s+");
                String spaced = spacePattern.matcher(separated).replaceAll(" ");
                String spaceIn = StringUtils.trim(spaced).toString();
                // An utterance made only of greeting or filler words ends up empty and is reported
                // as Unknown with the raw text.
                if (spaceIn.length() == 0) {
                    return new UserIntent.Unknown(charSequence);
                }
                // From here the order of the checks is the priority order. An earlier match wins
                // even when a later pattern would also fit.
                if (stopPattern.matches(spaceIn)) {
                    return UserIntent.Stop.INSTANCE;
                }
                if (postponePattern.matches(spaceIn)) {
                    return UserIntent.Later.INSTANCE;
                }
                MatchResult sendTo = sendToPattern.find(spaceIn, 0);
                UserIntent.Reply answer = null;
                Payload summaryRecipient = null;
                if (sendTo != null) {
                    String target = StringUtils.trim((String) CollectionsKt.last(sendTo.getGroupValues())).toString();
                    List targetWords = StringUtils.split(target, new char[]{' '});
                    // Treats the target as a bare recipient when it has at most two words, or
                    // exactly three words whose first is in the listed set. "pra mae" is short,
                    // while "pra mae que vou atrasar" is not and falls through.
                    boolean shortTarget = !(targetWords.size() > 2 && (targetWords.size() != 3 || !SetsKt.setOf(new String[]{"", "", "", "",
                            "", "", ""}).contains(targetWords.get(0))));
                    if (!StringUtils.contains(target, "", false) && target.length() > 0 && shortTarget) {
                        // The Reply redirects the pending message to the new recipient, with no
                        // text and not as a question.
                        Payload recipient = toRecipient(target);
                        return new UserIntent.Reply(recipient, null, false);
                    }
                }
                if (correctPattern.matches(spaceIn)) {
                    return new UserIntent.Correct(null);
                }
                MatchResult dictated = dictatePattern.find(spaceIn, 0);
                if (dictated != null) {
                    // The dictated text is mapped back onto the raw utterance so the message keeps
                    // the speaker's own wording.
                    String newText = resolveReference(charSequence, (String) CollectionsKt.last(dictated.getGroupValues()));
                    return new UserIntent.Correct(newText);
                }
                MatchResult rephrased = rephrasePattern.find(spaceIn, 0);
                if (rephrased != null) {
                    String newText = resolveReference(charSequence, (String) CollectionsKt.last(rephrased.getGroupValues()));
                    return new UserIntent.Correct(newText);
                }
                MatchResult appended = appendPattern.find(spaceIn, 0);
                if (appended != null) {
                    String extraText = resolveReference(charSequence, (String) CollectionsKt.last(appended.getGroupValues()));
                    return new UserIntent.Append(extraText);
                }
                // Confirmation and denial come after the correction and dictation checks, so "nao
                // fala que ..." is a correction rather than a plain No.
                if (confirmPattern.matches(spaceIn)) {
                    return UserIntent.Yes.INSTANCE;
                }
                if (denyPattern.matches(spaceIn)) {
                    return UserIntent.No.INSTANCE;
                }
                if (slowDownPattern.matches(spaceIn)) {
                    return UserIntent.Slower.INSTANCE;
                }
                if (speedUpPattern.matches(spaceIn)) {
                    return UserIntent.Faster.INSTANCE;
                }
                if (volumeUpPattern.matches(spaceIn)) {
                    return UserIntent.Louder.INSTANCE;
                }
                if (volumeDownPattern.matches(spaceIn)) {
                    return UserIntent.Quieter.INSTANCE;
                }
                if (clockPattern.matches(spaceIn)) {
                    return UserIntent.ClockTime.INSTANCE;
                }
                if (echoPattern.matches(spaceIn)) {
                    return UserIntent.ClockDate.INSTANCE;
                }
                // Split off "hoje", "ontem" or "anteontem" from the command.
                MatchResult dayMatch = relativeDayPattern.find(spaceIn, 0);
                // Holds the command with the day phrase removed and the parsed Day, or the
                // unchanged command and null.
                Pair dayPair;
                if (dayMatch == null) {
                    dayPair = new Pair<>(spaceIn, null);
                } else {
                    String dayWord = (String) dayMatch.getGroupValues().get(2);
                    // The pattern only captures three words, so anything other than "hoje" or
                    // "ontem" is "anteontem".
                    Day parsedDay = Intrinsics.areEqual(dayWord, "hoje") ? Day.TODAY
                            : Intrinsics.areEqual(dayWord, "ontem") ? Day.YESTERDAY : Day.DAY_BEFORE;
                    // The range is inclusive, so adding one gives an exclusive end. The following
                    // branches remove that span the way String.removeRange does.
                    IntRange range = dayMatch.getRange();
                    int start = range.getFirst();
                    int end = range.getLast() + 1;
                    if (end < start) {
                        IndexErrors.raise(StringConcat.build("End index (", end, ") is less than start index (", start, ")."));
                        return null;
                    }
                    CharSequence remaining;
                    if (end == start) {
                        remaining = spaceIn.subSequence(0, spaceIn.length());
                    } else {
                        int capacity = spaceIn.length() - (end - start);
                        StringBuilder builder = new StringBuilder(capacity);
                        builder.append(spaceIn, 0, start);
                        builder.append(spaceIn, end, spaceIn.length());
                        remaining = builder;
                    }
                    String withoutDay = remaining.toString();
                    Pattern daySpacePattern = Pattern.compile("\\s+");
                    // Collapses the gap left by the removal and trims. "ler mensagens de ontem"
                    // becomes "ler mensagens" with YESTERDAY.
                    String cleaned = daySpacePattern.matcher(withoutDay).replaceAll(" ");
                    String trimmedCleaned = StringUtils.trim(cleaned).toString();
                    dayPair = new Pair<>(trimmedCleaned, parsedDay);
                }
                String commandWithoutDay = (String) dayPair.first;
                Day until = (Day) dayPair.second;
                // The word count includes any day word and is used only by the repeat check.
                List words = StringUtils.split(spaceIn, new char[]{' '});
                Regex replyVerb = replyVerbPattern;
                // A reply verb followed by a "... pra X" shape marks a reply. In that case the
                // summary, who, question and repeat checks are skipped, so "pergunta pra mae que
                // horas sao" goes to the reply parser rather than becoming Ask TIME.
                boolean replyish = replyVerb.containsMatchIn(spaceIn) && replyToPattern.containsMatchIn(spaceIn);
                if (!replyish) {
                    if (summaryPattern.containsMatchIn(commandWithoutDay)) {
                        MatchResult summaryTarget = summaryTargetPattern.find(commandWithoutDay, 0);
                        if (summaryTarget != null) {
                            String target = StringUtils.trim((String) CollectionsKt.last(summaryTarget.getGroupValues())).toString();
                            if (target.length() != 0 && !SetsKt.setOf(new String[]{"conversa", "conversas", "mensagens",
                                    "mensagem", "tudo", "whatsapp", ""}).contains(target)) {
                                summaryRecipient = toRecipient(target);
                            }
                        }
                        // The Summarize carries the spoken day, or null when none was given.
                        return new UserIntent.Summarize(summaryRecipient, until);
                    }
                    if (talkedToMePattern.containsMatchIn(commandWithoutDay)) {
                        Day since = until == null ? Day.TODAY : until;
                        return new UserIntent.WhoOnDay(since);
                    }
                    Regex sender = senderPattern;
                    // With a day word, a sender question becomes WhoOnDay for that day. It is
                    // tested on the text without the day, while the plain WhoSent check below uses
                    // the full text.
                    if (until != null && sender.containsMatchIn(commandWithoutDay)) {
                        return new UserIntent.WhoOnDay(until);
                    }
                    if (sender.containsMatchIn(spaceIn)) {
                        return UserIntent.WhoSent.INSTANCE;
                    }
                    if (whoIsPattern.matches(spaceIn)) {
                        return new UserIntent.Ask(AskKind.WHO);
                    }
                    // The question kinds are tried in the order TIME, DATE, VALUE, PLACE, and the
                    // first one found wins.
                    if (timeQuestionPattern.containsMatchIn(spaceIn)) {
                        return new UserIntent.Ask(AskKind.TIME);
                    }
                    if (dateQuestionPattern.containsMatchIn(spaceIn)) {
                        return new UserIntent.Ask(AskKind.DATE);
                    }
                    if (valueQuestionPattern.containsMatchIn(spaceIn)) {
                        return new UserIntent.Ask(AskKind.VALUE);
                    }
                    if (placeQuestionPattern.containsMatchIn(spaceIn)) {
                        return new UserIntent.Ask(AskKind.PLACE);
                    }
                    if (repeatStartPattern.containsMatchIn(spaceIn)
                            || repeatAnyPattern.containsMatchIn(spaceIn) && words.size() <= 5 && !StringUtils.contains(spaceIn, "", false)) {
                        return UserIntent.Repeat.INSTANCE;
                    }
                }
                // These whole-string checks run even for reply-shaped input, because they sit
                // outside the replyish block.
                if (nextPattern.matches(spaceIn)) {
                    return UserIntent.Next.INSTANCE;
                }
                if (previousPattern.matches(spaceIn)) {
                    return UserIntent.Previous.INSTANCE;
                }
                MatchResult callMatch = callPattern.find(spaceIn, 0);
                if (callMatch != null) {
                    String target = StringUtils.trim((String) CollectionsKt.last(callMatch.getGroupValues())).toString();
                    if (target.matches("alguem( da (minha )?familia)?")) target = ""; // as the help says it: who is asked
                    // An empty target uses summaryRecipient, which is still null here because the
                    // only branch that sets it returns.
                    Payload recipient = target.length() != 0 ? toRecipient(target) : summaryRecipient;
                    return new UserIntent.Call(recipient);
                }
                // When no reply verb is present, the read and new-message checks run. With a day
                // word, readIntentFor first gets the text without it so the day phrase is not
                // captured as a sender.
                if (!replyVerb.containsMatchIn(spaceIn) || !replyish && !StringUtils.contains(spaceIn, "", false)) {
                    if (until != null) {
                        UserIntent.Read readish = readIntentFor(commandWithoutDay);
                        if (readish != null) {
                            ReadFilter scope = readish.filter;
                            Payload from = readish.from;
                            // Rebuilds the Read with the same filter and sender but with the
                            // spoken day attached.
                            return new UserIntent.Read(scope, from, until);
                        }
                    }
                    UserIntent.Read readish = readIntentFor(spaceIn);
                    if (readish != null) {
                        return readish;
                    }
                    MatchResult fromMatch = messagesFromPattern.find(spaceIn, 0);
                    // "tem mensagem da família?" asks for the family's messages, not a person called "família" ("do grupo da família" is that group).
                    if (fromMatch != null && familyPattern.containsMatchIn(spaceIn) && !groupsPattern.containsMatchIn(spaceIn)) return new UserIntent.Read(ReadFilter.FAMILY, null, 6);
                    if (fromMatch != null) {
                        // The last group of messagesFromPattern is the sender whose new messages
                        // are asked about.
                        Payload recipient = toRecipient(StringUtils.trim((String) CollectionsKt.last(fromMatch.getGroupValues())).toString());
                        return new UserIntent.AnyNew(recipient);
                    }
                    if (hasMessagesPattern.containsMatchIn(spaceIn)) {
                        return new UserIntent.AnyNew(null);
                    }
                }
                // Any utterance that reaches here with a reply verb is parsed into a Reply and
                // returned below. Everything after the verb is the material to split into
                // recipient and text.
                MatchResult verbMatch = replyVerb.find(spaceIn, 0);
                if (verbMatch != null) {
                    boolean isQuestion = StringsKt.startsWith((String) verbMatch.getGroupValues().get(1), "pergunt", false);
                    String rest = StringUtils.trim(spaceIn.substring(verbMatch.getRange().getLast() + 1)).toString();
                    Pattern messageWordPattern = Pattern.compile("^(uma |um )?(mensagem|recado|resposta|zap|whats|whatsapp)\\b\\s*");
                    // Drops a leading "mensagem", "recado" or similar so that "manda um recado pra
                    // mae" leaves "pra mae".
                    String body = messageWordPattern.matcher(rest).replaceAll("");
                    Pattern toPattern = Pattern.compile("^(pra|para|pro|pros|pras|aos|ao|a) (.+)$");
                    Matcher toMatcher = toPattern.matcher(body);
                    MatchResult toMatch = RegexMatches.fromMatcher(toMatcher, 0, body);
                    Payload recipient;
                    if (toMatch != null) {
                        String afterTo = (String) toMatch.getGroupValues().get(2);
                        // For questions, the target is split from the text at a connector. Padding
                        // lets \s match at the edges: "pergunta pra mae se ela vem" gives " mae se
                        // ela vem ", which splits at " se " into "mae" and "ela vem".
                        Regex splitter = isQuestion ? new Regex("\\s(que|se|dizendo que|falando que|perguntando se)\\s")
                                : new Regex("");
                        String paddedTarget = MathTextUtils.concat3(" ", afterTo, " ");
                        MatchResult splitMatch = splitter.find(paddedTarget, 0);
                        Pair targetAndText;
                        split: {
                            if (splitMatch != null) {
                                String who = StringUtils.trim(paddedTarget.substring(0, splitMatch.getRange().getFirst())).toString();
                                String what = StringUtils.trim(paddedTarget.substring(splitMatch.getRange().getLast() + 1)).toString();
                                // An empty recipient before the connector falls through to the
                                // word-count rules below.
                                if (who.length() > 0) {
                                    targetAndText = new Pair<>(who, what);
                                    break split;
                                }
                            }
                            // Without a usable split, the recipient is a fixed number of leading
                            // words chosen by the first word, and the rest is the text. For "mae
                            // que chego tarde", where the first word is not in any listed set, the
                            // last branch gives "mae" and "que chego tarde".
                            List targetWords = StringUtils.split(afterTo, new char[]{' '});
                            if (SetsKt.setOf(new String[]{"", ""}).contains(CollectionsKt.first(targetWords))) {
                                Object who = CollectionsKt.first(targetWords);
                                String what = CollectionsKt.joinToString(CollectionsKt.drop(targetWords, 1), " ", "", "", -1, "...", null);
                                targetAndText = new Pair<>(who, what);
                            } else if (targetWords.size() >= 2 && articles.contains(targetWords.get(0))) {
                                String who = CollectionsKt.joinToString(CollectionsKt.take(targetWords, 2), " ", "", "", -1, "...", null);
                                String what = CollectionsKt.joinToString(CollectionsKt.drop(targetWords, 2), " ", "", "", -1, "...", null);
                                targetAndText = new Pair<>(who, what);
                            } else if (targetWords.size() >= 2 && Intrinsics.areEqual(targetWords.get(0), "grupo")) {
                                int nameLength;
                                // A group name after "grupo" takes three words when its second
                                // word is in the listed set and two otherwise. "grupo trabalho
                                // ..." gives "grupo trabalho".
                                if (CollectionsKt.contains((Iterable) SetsKt.setOf(new String[]{"", "", "", "", ""}),
                                        CollectionsKt.getOrNull(targetWords, 1))) {
                                    nameLength = 3;
                                } else {
                                    nameLength = 2;
                                }
                                String who = CollectionsKt.joinToString(CollectionsKt.take(targetWords, nameLength), " ", "", "", -1, "...", null);
                                String what = CollectionsKt.joinToString(CollectionsKt.drop(targetWords, nameLength), " ", "", "", -1, "...", null);
                                targetAndText = new Pair<>(who, what);
                            } else {
                                int leading = SetsKt.setOf(new String[]{"", ""}).contains(targetWords.get(0)) ? 1 : 0;
                                int nameLength = Math.min(targetWords.size(), leading + 1);
                                String who = CollectionsKt.joinToString(CollectionsKt.take(targetWords, nameLength), " ", "", "", -1, "...", null);
                                String what = CollectionsKt.joinToString(CollectionsKt.drop(targetWords, nameLength), " ", "", "", -1, "...", null);
                                targetAndText = new Pair<>(who, what);
                            }
                        }
                        recipient = toRecipient((String) targetAndText.first);
                        body = (String) targetAndText.second;
                    } else if (!body.equals("") && !body.equals("") && !StringsKt.startsWith(body, "", false)
                            && !StringsKt.startsWith(body, "", false)) {
                        Pattern leadPattern = Pattern.compile("");
                        Matcher leadMatcher = leadPattern.matcher(body);
                        MatchResult leadMatch = RegexMatches.fromMatcher(leadMatcher, 0, body);
                        // The lead match gives the recipient in group 1 and the text in group 3.
                        // It is accepted only for a recipient of at most three words whose first
                        // word is not a group word; otherwise no recipient is set.
                        if (leadMatch != null) {
                            String who = StringUtils.trim((String) leadMatch.getGroupValues().get(1)).toString();
                            String firstWord = StringUtils.substringBefore(who, ' ');
                            if (StringUtils.split(who, new char[]{' '}).size() <= 3 && !groupWords.contains(firstWord)) {
                                recipient = toRecipient(who);
                                body = (String) leadMatch.getGroupValues().get(3);
                            } else {
                                recipient = null;
                            }
                        } else {
                            recipient = null;
                        }
                    } else {
                        // The body starts with a pronoun standing for the recipient.
                        String firstWord = StringUtils.substringBefore(body, ' ');
                        Boolean flag = firstWord.equals("");
                        Payload.GenderPayload pronoun = new Payload.GenderPayload(flag);
                        // The pronoun word is removed so only the message text remains in the
                        // body.
                        body = StringUtils.trim(StringUtils.removePrefix(body, firstWord)).toString();
                        recipient = pronoun;
                    }
                    Pattern connectorPattern = Pattern.compile("^(que|dizendo que|falando que|avisando que|perguntando se|se)\\b\\s*");
                    // Strips one leading connector such as "que" or "dizendo que", so "que chego
                    // tarde" becomes "chego tarde".
                    String message = connectorPattern.matcher(body).replaceAll("");
                    String trimmedMessage = StringUtils.trim(message).toString();
                    // An empty body gives a Reply with null text, meaning a recipient was named
                    // but nothing to say yet.
                    String replyText = trimmedMessage.length() != 0 ? resolveReference(charSequence, trimmedMessage) : null;
                    answer = new UserIntent.Reply(recipient, replyText, isQuestion);
                }
                if (answer != null) {
                    return answer;
                }
                // These last checks run only when no reply verb was found anywhere in the command.
                if (cameraPattern.containsMatchIn(spaceIn)) {
                    return UserIntent.OpenCamera.INSTANCE;
                }
                if (helpPattern.containsMatchIn(spaceIn)) {
                    return UserIntent.Help.INSTANCE;
                }
                if (thanksPattern.matches(spaceIn)) {
                    return UserIntent.Thanks.INSTANCE;
                }
                if (noopPattern.matches(spaceIn)) {
                    return UserIntent.Greeting.INSTANCE;
                }
                return new UserIntent.Unknown(charSequence);
            }
            // Stripping changed the text, so the loop runs again to remove the next leading
            // filler.
            text = stripped;
        }
    }

    /**
     * Returns null unless the text is a read request, a bare message-list phrase or a "what
     * arrived" question; otherwise it always returns a Read. The branches are tried in this order:
     * a group sender, family, groups, a named sender, new or unread, and finally all messages.
     */
    public static UserIntent.Read readIntentFor(String str) {
        if (!readMessagesPattern.containsMatchIn(str) && !messageListPattern.matches(str) && !whatArrivedPattern.containsMatchIn(str)) {
            return null;
        }
        MatchResult regexMatch = readSenderPattern.find(str, 0);
        if (regexMatch == null || regexMatch.getValue().isEmpty()) {
            regexMatch = readFromPattern.find(str, 0);
        }
        String sender;
        if (regexMatch != null) {
            // Drops group 0, the whole match, so only capture groups are searched from the end.
            // Unmatched groups come through as empty strings and are skipped as blank.
            List groups = CollectionsKt.drop(regexMatch.getGroupValues(), 1);
            ListIterator listIterator = groups.listIterator(groups.size());
            Object value;
            // Take the last non-blank group that is not just a speech verb.
            while (true) {
                if (!listIterator.hasPrevious()) {
                    value = null;
                    break;
                }
                value = listIterator.previous();
                String group = (String) value;
                if (StringUtils.isBlank(group)) {
                    continue;
                }
                String trimmed = StringUtils.trim(group).toString();
                if (!speechVerbs.contains(trimmed)) {
                    break;
                }
            }
            String group = (String) value;
            if (group != null) {
                String trimmed = StringUtils.trim(group).toString();
                // Removes a trailing speech verb the capture may still hold, so "chefe mandou"
                // becomes "chefe".
                sender = StringUtils.trim(StringUtils.removeSuffix(StringUtils.removeSuffix(StringUtils.removeSuffix(
                        StringUtils.removeSuffix(trimmed, " mandou"), " falou"), " disse"), " escreveu")).toString();
            } else {
                sender = null;
            }
        } else {
            sender = null;
        }
        ReadFilter all = ReadFilter.ALL;
        // The trailing int is the default-argument mask of the Read constructor.
        if (sender != null && StringsKt.startsWith(sender, "grupo", false)) {
            // A sender starting with "grupo" is kept verbatim as a TextPayload without going
            // through toRecipient. "leia as mensagens do grupo da familia" therefore reads that
            // group instead of taking the family branch.
            return new UserIntent.Read(all, new Payload.TextPayload(sender), 4);
        }
        if (familyPattern.containsMatchIn(str)) {
            return new UserIntent.Read(ReadFilter.FAMILY, null, 6);
        }
        if (groupsPattern.containsMatchIn(str)) {
            return new UserIntent.Read(ReadFilter.GROUPS, null, 6);
        }
        // Words that describe the messages rather than a person, such as "novas" or "hoje", are
        // rejected as senders and fall through to the generic filters.
        if (sender != null && sender.length() > 0
                && !SetsKt.setOf(new String[]{"novo", "nova", "novas", "hoje", "agora", "whatsapp", ""}).contains(sender)) {
            return new UserIntent.Read(all, toRecipient(sender), 4);
        }
        // Unread or new wording selects the NEW filter. Without it the request covers all
        // messages.
        if (RegexSearch.containsMatch("\\b(novas?|nao lidas?)\\b", str)) {
            return new UserIntent.Read(ReadFilter.NEW, null, 6);
        }
        return new UserIntent.Read(all, null, 6);
    }

    /**
     * Compares the trimmed phrase exactly. Feminine pronoun forms give GenderPayload(TRUE),
     * masculine forms and "essa pessoa" give GenderPayload(FALSE), and anything else, including
     * "para ela", becomes a TextPayload of the trimmed text.
     */
    public static Payload toRecipient(String str) {
        String trim = StringUtils.trim(str).toString();
        switch (trim) {
            case "pra ela":
            case "ela":
            case "dela":
            case "a mesma":
                return new Payload.GenderPayload(Boolean.TRUE);
            case "essa pessoa":
            case "pra ele":
            case "ele":
            case "dele":
            case "o mesmo":
                return new Payload.GenderPayload(Boolean.FALSE);
            default:
                return new Payload.TextPayload(trim);
        }
    }
}
