/*
 * Rates a chat message for fraud risk. Fixed regular expressions, written in lowercase without
 * accents, are matched against a normalized copy of the text, and each hit adds a ScamSignal to an
 * ordered set. URLs are pulled from the original text and checked for phishing traits. The weights
 * of the collected signals are summed, and the level is HIGH for certain signal combinations or a
 * score of 8 or more, otherwise ATTENTION or NONE. The result carries the level, the signals in
 * detection order and the score.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.Regex;

public final class ScamMessageClassifier {
    /**
     * Direct asks to lend, transfer, deposit or send money; a hit here or on MONEY_AMOUNT_PATTERN
     * yields MONEY_REQUEST.
     */
    public static final Regex MONEY_REQUEST_PATTERN = new Regex(
            "\\b(me (empresta|emprestar|transfere|deposita)|pode (me )?(emprestar|transferir|depositar|fazer um pix|mandar um pix)|" +
            "empresta (pra mim|um dinheiro|uma grana|dinheiro)|emprestimo|deposita|depositar|faz um pix|fazer um pix|" +
            "manda um pix|mandar um pix|me manda (um |uma )?(dinheiro|pix|grana|transferencia)|paga pra mim|pagar pra mim|" +
            "me ajuda com (um |uma )?(dinheiro|grana)|preciso de (um |uma )?(dinheiro|grana|ajuda financeira)|" +
            "me arruma (um |uma )?(dinheiro|grana))\\b");
    /**
     * Needs both an amount and a request verb on the same line, in either order, such as "r 200
     * ... manda".
     */
    public static final Regex MONEY_AMOUNT_PATTERN = new Regex(
            "\\b(r ?\\d+|\\d+ ?reais|\\d+ ?mil|mil reais|cem reais|duzentos|trezentos|quinhentos)\\b.*\\b(manda|mandar|empresta|" +
            "transfere|deposita|pix|preciso|devolvo)\\b|\\b(manda|mandar|empresta|transfere|deposita|preciso|devolvo)\\b.*" +
            "\\b(r ?\\d+|\\d+ ?reais|\\d+ ?mil|mil reais|cem reais)\\b");
    public static final Regex PIX_PATTERN = new Regex("\\b(pix|chave pix|transferencia|ted|doc|deposito|qr ?code)\\b");
    /**
     * Not a signal by itself: it adds MONEY_REQUEST only when PIX has already matched.
     */
    public static final Regex REQUEST_VERB_PATTERN = new Regex(
            "\\b(manda|mande|mandar|faz|faca|fazer|passa|preciso|pode|consegue|empresta)\\b");
    public static final Regex URGENCY_PATTERN = new Regex(
            "\\b(urgente|urgencia|agora mesmo|o mais rapido|rapidinho|hoje ainda|ainda hoje|so ate hoje|ultimo dia|" +
            "ultima chance|imediatamente|em ate \\d+ (minutos|horas)|nao pode esperar|e serio|pelo amor de deus|" +
            "me ajuda rapido|socorro)\\b");
    public static final Regex NEW_NUMBER_PATTERN = new Regex(
            "\\b(troquei (de|o) (numero|celular|telefone|chip)|meu (numero|celular|zap|whats) (novo|mudou)|numero novo|" +
            "novo numero|salva (esse|este|o) (numero|contato)|esse (e|eh) meu (novo|numero)|meu outro numero|" +
            "perdi (meu|o) (celular|chip)|celular (quebrou|foi roubado|caiu))\\b");
    public static final Regex BANK_IMPERSONATION_PATTERN = new Regex(
            "\\b(central (de )?(seguranca|atendimento|antifraude)|setor de (seguranca|fraude)|gerente do (seu )?banco|" +
            "(seu )?cartao (foi )?(bloqueado|clonado|suspenso)|compra (suspeita|nao reconhecida|aprovada no valor)|" +
            "sua conta (sera|foi) (bloqueada|suspensa|encerrada)|atualiz(e|ar) (seus dados|seu cadastro)|" +
            "banco do brasil|caixa economica|bradesco|itau|santander|nubank|inter|sicoob|sicredi|" +
            "mercado pago|picpay)\\b.*\\b(link|clique|ligue|liga|acesse|confirme|codigo|senha|dados|bloque|suspens|" +
            "compra)|\\b(seu|sua) (token|chave de seguranca) (expirou|vence)\\b");
    /**
     * Allows up to 40 characters between the request verb and the code phrase, so short fillers
     * still match; the last alternative catches "codigo que chegou" without any verb.
     */
    public static final Regex ASKS_CODE_PATTERN = new Regex(
            "\\b(me (passa|manda|fala|diz|envia|informa)|passa|manda|envia|informe|informar|digite|confirme|repassa|" +
            "preciso|qual (e|foi))\\b.{0,40}\\b(codigo|cod|numero) (que|de \\d|de seis|de 6|de verificacao|de seguranca|" +
            "de confirmacao|chegou|que chegou|que vai chegar|que voce recebeu|do sms|do whatsapp|por sms)|" +
            "\\bcodigo (que|q) (chegou|vai chegar|recebeu)\\b");
    /**
     * Has the same verb-then-noun shape as ASKS_CODE_PATTERN, with a gap of up to 30 characters
     * before "senha".
     */
    public static final Regex ASKS_PASSWORD_PATTERN = new Regex("\\b(me (passa|manda|fala|diz|informa)|qual (e|eh) (a )?sua|confirme|digite|" +
            "informe|precisamos da|preciso da|passa)\\b.{0,30}\\bsenha\\b");
    public static final Regex PERSONAL_DATA_PATTERN = new Regex("\\b(seu|sua|o seu|a sua|me (passa|manda|informa|envia)|confirme|informe|" +
            "atualize)\\b.{0,30}\\b(cpf|rg|dados bancarios|numero do cartao|cvv|codigo de seguranca do cartao|" +
            "data de nascimento|nome da mae|foto do documento|selfie)\\b");
    public static final Regex PRIZE_PATTERN = new Regex("\\b(voce ganhou|vc ganhou|foi sorteado|foi sorteada|premio|premiado|premiada|" +
            "ganhador|ganhadora|resgate (seu|o)|resgatar|brinde gratis|cupom de|sorteio|voce foi selecionad[oa]|" +
            "valor a receber|valores a receber|dinheiro esquecido|restituicao)\\b");
    public static final Regex THREAT_PATTERN = new Regex("\\b(sera preso|vai ser preso|mandado de prisao|processo judicial|bloqueio judicial|" +
            "multa|divida ativa|nome (sera|vai ser) (negativado|sujo)|negativacao|ultimo aviso|" +
            "cpf (sera|vai ser) (cancelado|bloqueado|suspenso)|sua conta (sera|vai ser) (bloqueada|cancelada)|" +
            "vamos (bloquear|cancelar|suspender))\\b");
    public static final Regex SECRECY_PATTERN = new Regex("\\b(nao conta (pra|para) ninguem|nao fala (pra|para) ninguem|segredo|" +
            "so entre nos|nao comenta|nao precisa falar (com|pra|para))\\b");
    public static final Regex PAYMENT_SLIP_PATTERN = new Regex(
            "\\b(boleto|segunda via|guia de pagamento|codigo de barras|pagamento pendente|" +
            "fatura (em aberto|vencida|pendente)|taxa (de liberacao|de entrega|administrativa))\\b");
    /**
     * Matches either a download or install verb near an app word, or a remote-access tool named on
     * its own.
     */
    public static final Regex REMOTE_ACCESS_PATTERN = new Regex(
            "\\b(baixa|baixar|instala|instalar|instale|baixe)\\b.{0,30}\\b(aplicativo|app|programa|anydesk|teamviewer|" +
            "quicksupport|suporte remoto)\\b|\\b(anydesk|teamviewer|quicksupport|acesso remoto)\\b");

    /**
     * knownContact only controls whether UNKNOWN_SENDER is added; it never removes other signals.
     */
    public static FraudAssessment classify(String text, boolean knownContact) {
        // Blank text short-circuits to NONE with no signals and a score of 0, before any
        // normalization.
        if (StringUtils.isBlank(text)) {
            return new FraudAssessment(RiskLevel.NONE, NoItems.INSTANCE, 0);
        }
        String normalized = TextSimilarity.normalizeText(text);
        // A LinkedHashSet keeps detection order for the result and drops repeats, so MONEY_REQUEST
        // counts once in the score even if both money patterns and the PIX rule below fire.
        LinkedHashSet signals = new LinkedHashSet<>();
        if (MONEY_REQUEST_PATTERN.containsMatchIn(normalized) || MONEY_AMOUNT_PATTERN.containsMatchIn(normalized)) {
            signals.add(ScamSignal.MONEY_REQUEST);
        }
        if (PIX_PATTERN.containsMatchIn(normalized)) {
            signals.add(ScamSignal.PIX);
        }
        if (URGENCY_PATTERN.containsMatchIn(normalized)) {
            signals.add(ScamSignal.URGENCY);
        }
        if (NEW_NUMBER_PATTERN.containsMatchIn(normalized)) {
            signals.add(ScamSignal.NEW_NUMBER);
        }
        if (BANK_IMPERSONATION_PATTERN.containsMatchIn(normalized)) {
            signals.add(ScamSignal.BANK_IMPERSONATION);
        }
        if (ASKS_CODE_PATTERN.containsMatchIn(normalized)) {
            signals.add(ScamSignal.ASKS_CODE);
        }
        if (ASKS_PASSWORD_PATTERN.containsMatchIn(normalized)) {
            signals.add(ScamSignal.ASKS_PASSWORD);
        }
        if (PERSONAL_DATA_PATTERN.containsMatchIn(normalized)) {
            signals.add(ScamSignal.ASKS_PERSONAL_DATA);
        }
        if (PRIZE_PATTERN.containsMatchIn(normalized)) {
            signals.add(ScamSignal.PRIZE);
        }
        if (THREAT_PATTERN.containsMatchIn(normalized)) {
            signals.add(ScamSignal.THREAT);
        }
        if (SECRECY_PATTERN.containsMatchIn(normalized)) {
            signals.add(ScamSignal.SECRECY);
        }
        if (PAYMENT_SLIP_PATTERN.containsMatchIn(normalized)) {
            signals.add(ScamSignal.PAYMENT_SLIP);
        }
        if (REMOTE_ACCESS_PATTERN.containsMatchIn(normalized)) {
            signals.add(ScamSignal.REMOTE_ACCESS);
        }
        // URLs are taken from the raw text, not the normalized one, so host names keep their
        // original form; two filtering stages are applied to the matched strings before they are
        // listed.
        ByteSwitchPredicate linkFilter = new ByteSwitchPredicate((byte) 2);
        FilteringIterable urlSequence = new FilteringIterable<>(
        new FilteringIterable<>(
            new TransformingSequence<>(
                    UrlPatterns.URL_REGEX.findAll(text, 0),
                    new MatchTextMapper()
            ),
            true,
            new ByteSwitchFunction((byte) 1)
        ),
        true,
        linkFilter
        );
        List<String> urls = SequencesKt.toList(urlSequence);
        if (!urls.isEmpty()) {
            boolean foundPhishingLink = false;
            if (!urls.isEmpty()) {
                for (String url : urls) {
                    String hostString = UrlPatterns.extractHost(url);
                    if (!UrlPatterns.SHORTENER_DOMAINS.contains(hostString)
                            && !Pattern.compile("^\\d{1,3}(\\.\\d{1,3}){3}$").matcher(hostString).matches()
                            && !StringMatching.startsWith(hostString, "xn--", false)
                            && !StringUtils.contains(hostString, ".xn--", false)
                            && !UrlPatterns.SUSPICIOUS_TLDS.contains(StringUtils.substringAfterLast(hostString, '.'))) {
                        // Links to a known bank domain or one of its subdomains are trusted
                        boolean knownBankHost = false;
                        for (String safeBankHost : (Iterable<String>) UrlPatterns.BANK_DOMAINS) {
                            if (hostString.equals(safeBankHost) || StringMatching.endsWith(hostString, "." + safeBankHost, false)) {
                                knownBankHost = true;
                                break;
                            }
                        }
                        if (knownBankHost) {
                            continue;
                        }
                        if (StringUtils.split(hostString, new char[]{'.', '-'}).stream().noneMatch(UrlPatterns.BANK_KEYWORDS::contains)) {
                            String lowercaseUrl = url.toLowerCase(Locale.ROOT);
                            lowercaseUrl.getClass();
                            if (!StringMatching.startsWith(lowercaseUrl, "http://", false)) {
                                continue;
                            }
                        }
                    }
                    foundPhishingLink = true;
                    break;
                }
            }
            // Exactly one of LINK or SUSPICIOUS_LINK is added, and a single flagged URL is enough
            // for SUSPICIOUS_LINK.
            signals.add(foundPhishingLink ? ScamSignal.SUSPICIOUS_LINK : ScamSignal.LINK);
        }
        // An unknown sender only counts alongside another signal, so a message with no other
        // signal scores 0.
        if (!knownContact && !signals.isEmpty()) {
            signals.add(ScamSignal.UNKNOWN_SENDER);
        }
        // PIX plus a request verb counts as a money request; if MONEY_REQUEST is already present,
        // adding it again has no effect.
        if (signals.contains(ScamSignal.PIX) && REQUEST_VERB_PATTERN.containsMatchIn(normalized)) {
            signals.add(ScamSignal.MONEY_REQUEST);
        }
        Iterator it = signals.iterator();
        int score = 0;
        while (it.hasNext()) {
            score += ((ScamSignal) it.next()).weight;
        }
        // A request for a code or a password is HIGH on its own. Other signals need a partner
        // signal, and REMOTE_ACCESS needs a score of at least 5. A score of 8 or more is HIGH
        // whatever the signals.
        RiskLevel level = (signals.contains(ScamSignal.ASKS_CODE) ||
                signals.contains(ScamSignal.ASKS_PASSWORD) ||
                (signals.contains(ScamSignal.REMOTE_ACCESS) && score >= 5) ||
                (signals.contains(ScamSignal.NEW_NUMBER) &&
                        (signals.contains(ScamSignal.MONEY_REQUEST) || signals.contains(ScamSignal.PIX))) ||
                (signals.contains(ScamSignal.BANK_IMPERSONATION) &&
                        (signals.contains(ScamSignal.SUSPICIOUS_LINK) ||
                                signals.contains(ScamSignal.THREAT) ||
                                signals.contains(ScamSignal.ASKS_PERSONAL_DATA))) ||
                (signals.contains(ScamSignal.PRIZE) &&
                        (signals.contains(ScamSignal.LINK) ||
                                signals.contains(ScamSignal.SUSPICIOUS_LINK) ||
                                signals.contains(ScamSignal.MONEY_REQUEST) ||
                                signals.contains(ScamSignal.PAYMENT_SLIP))) ||
                score >= 8) ? RiskLevel.HIGH : RiskLevel.ATTENTION;
        if (level != RiskLevel.HIGH) {
            // ATTENTION needs a score of at least 4 with a strong signal other than an unknown sender, or a suspicious link
            level = RiskLevel.NONE;
            // Example: a score of 4 made only of weight-1 signals stays NONE unless a suspicious
            // link lifts it to ATTENTION below.
            if (score >= 4 && !signals.isEmpty()) {
                Iterator it2 = signals.iterator();
                while (it2.hasNext()) {
                    ScamSignal signal = (ScamSignal) it2.next();
                    if (signal.weight >= 2 && signal != ScamSignal.UNKNOWN_SENDER) {
                        level = RiskLevel.ATTENTION;
                        break;
                    }
                }
            }
            if ((level == RiskLevel.NONE && signals.contains(ScamSignal.SUSPICIOUS_LINK))) {
                level = RiskLevel.ATTENTION;
            }
        }
        // The score is reported as summed, including the weight of UNKNOWN_SENDER.
        return new FraudAssessment(level, CollectionUtils.toList(signals), score);
    }
}
