/*
 * Recognizes Portuguese voice commands about saved explanations with regular expressions, turns
 * spoken phrases into titles, tags text with a category, and picks which saved item a spoken query
 * refers to. Most patterns are spelled without accents, so they are meant for text already run
 * through TextSimilarity.normalizeText, as classifyCategory, isSensitive and the word-splitting
 * code here do. findMatches turns both query and titles into word lists through keywords plus a
 * two-letter filter over STOP_WORDS, then scores and ranks them. All fields are static and built
 * once when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.util.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;

// Matches spoken requests against saved explanations and classifies their content.
public final class ExplanationStore {
    public static final ExplanationStore INSTANCE = new ExplanationStore();
    /**
     * Spelled without accents, so "explicação" only matches after accents are removed; it covers
     * how-to questions, questions about what was saved, and requests to repeat a saved
     * explanation.
     */
    public static final Regex RECALL_QUESTION = new Regex("\\b(como (e que )?(eu )?(ligo|liga|ligar|desligo|desliga|uso|usa|usar|funciona|faco|faz|mexo|mexe|troco|troca|mudo|muda|abro|abre|aumento|aumenta|diminuo|diminui|coloco|coloca|tiro|tira|programo|programa|configuro|acerto|ajusto|ajusta|limpo|monto|carrego|carrega)|(o que|oque) (voce |vc )?(guardou|anotou|salvou|sabe|aprendeu)|(le|leia|ler|fala|fale|diz|diga|repete|repita|lembra|lembre)( pra mim| para mim| me)? (de novo )?(o que (voce )?(guardou|anotou|salvou)|a explicacao|a anotacao|aquela explicacao)|explicacao (do|da|de|sobre)|(guardou|anotou|salvou) (sobre|do|da|de)|(guardado|guardada|anotado|anotada) (sobre|do|da|de))\\b");
    public static final Regex LIST_QUESTION = new Regex("\\b((o que|oque) (voce |vc )?(guardou|anotou|salvou)|coisas guardadas|o que tem guardado|explicacoes guardadas)\\b");
    /**
     * Membership here removes a word from the keyword and two-letter word lists used for matching.
     */
    public static final Set<String> STOP_WORDS = SetsKt.setOf(new String[]{"", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", ""});
    /**
     * Case-insensitive and anchored at the start: it removes an optional lead such as "pode" or
     * "quero", a naming or saving verb that must be followed by a space or the end, optional
     * object words and an optional connector. For example, "pode salvar isso com o nome de
     * controle" becomes "controle".
     */
    public static final Regex NAME_PREFIX = new Regex("(?i)^(?:(?:pode|voce pode|voc\u00ea pode|eu quero|quero|queria)\\s+)?(?:o nome (?:\u00e9|e|eh|vai ser|sera|ser\u00e1)|nome (?:\u00e9|e|eh)|salvar|salva|salve|guardar|guarda|guarde|gravar|grava|grave|anotar|anota|anote|se chama|chamar|chama|chame|colocar|coloca|coloque|botar|bota|bote|p\u00f5e|poe|dar|d\u00e1|nomear|o nome (?:\u00e9|e|eh|vai ser|sera|ser\u00e1)|nome (?:\u00e9|e|eh)|nome|\u00e9|e)(?=\\s|$)(?:\\s+(?:isso aqui|isto aqui|esse texto|essa explica\u00e7\u00e3o|essa explicacao|o nome|um nome|isso|isto|aqui|ele|ela))?(?:\\s+(?:com o nome de|com nome de|pelo nome de|o nome de|nome de|o nome|como|para|pra|de))?\\s*");
    public static final Regex NAME_SUFFIX = new Regex("");
    /**
     * Order matters because the first rule that matches wins: "receita medica" falls under HEALTH
     * before RECIPE is tried, and "receita de bolo no forno" becomes RECIPE before the appliance
     * rule can see "forno".
     */
    public static final List<Pair<Regex, NamedItem>> CATEGORY_RULES;
    public static final List<String> MONTHS;
    public static final Regex SENSITIVE_REQUEST;
    public static final Regex OPEN_SAVED_REQUEST;
    public static final Regex DELETE_COMMAND;
    public static final Regex RENAME_COMMAND;
    public static final Regex SAVE_COMMAND;
    /** The start of a note to keep, for the weather questions to leave it ("guarda-chuva" and "Salvador" are no such start). */
    public static final Regex SAVE_VERB = new Regex("^(?:(?:pode|por favor)\\s+)?(anota|anote|anotar|guarda|guarde|guardar|salva|salve|salvar)\\b(?!\\s+chuva)");

    static {
        Pair[] rules = new Pair[10];
        Regex health = new Regex("\\b(remedio|remedios|comprimido|capsula|gotas|pressao|medico|medica|consulta|exame|receita medica|bula|insulina|curativo)\\b");
        rules[0] = new Pair<>(health, NamedItem.HEALTH);
        Regex recipe = new Regex("\\b(receita de|receita do|receita da|bolo|torta|pao|xicara|colher de|ingredientes|modo de preparo|assar|forno a|massa|tempero|feijao|arroz|frango|doce|biscoito|sopa)\\b");
        rules[1] = new Pair<>(recipe, NamedItem.RECIPE);
        Regex appliance = new Regex("\\b(ar condicionado|micro ondas|microondas|maquina de lavar|lava roupas|geladeira|forno|fogao|ventilador|chuveiro|liquidificador|cafeteira|ferro de passar|air fryer|fritadeira|batedeira|aspirador)\\b");
        rules[2] = new Pair<>(appliance, NamedItem.APPLIANCE);
        Regex device = new Regex("\\b(controle|tv|televisao|celular|aparelho|radio|portao|decodificador|antena|wifi|roteador|impressora|tablet|computador|caixa de som)\\b");
        rules[3] = new Pair<>(device, NamedItem.DEVICE);
        Regex bill = new Regex("\\b(conta|boleto|vencimento|fatura|pagar|banco)\\b");
        rules[4] = new Pair<>(bill, NamedItem.BILL);
        Regex papers = new Regex("\\b(documento|cpf|rg|carteira de identidade|inss|aposentadoria|cartorio|contrato|certidao)\\b");
        rules[5] = new Pair<>(papers, NamedItem.PAPERS);
        Regex tool = new Regex("\\b(furadeira|parafusadeira|martelo|alicate|chave de fenda|ferramenta|serrote|trena)\\b");
        rules[6] = new Pair<>(tool, NamedItem.TOOL);
        Regex personal = new Regex("\\b(oculos|relogio|bengala|aparelho auditivo|dentadura|chaveiro|bolsa)\\b");
        rules[7] = new Pair<>(personal, NamedItem.PERSONAL);
        Regex product = new Regex("\\b(embalagem|rotulo|produto|validade do produto|lata de|pacote de)\\b");
        rules[8] = new Pair<>(product, NamedItem.PRODUCT);
        Regex howto = new Regex("\\b(manual|como fazer|passo a passo|primeiro|depois|aperte|toque|abra|instrucoes)\\b");
        rules[9] = new Pair<>(howto, NamedItem.HOWTO);
        CATEGORY_RULES = CollectionsKt.listOf(rules);
        MONTHS = CollectionsKt.listOf(new String[]{"janeiro", "fevereiro", "mar\u00e7o", "abril", "maio", "junho", "julho", "agosto",
                "setembro", "outubro", "novembro", "dezembro"});
        // Searched anywhere in the normalized text by isSensitive.
        SENSITIVE_REQUEST = new Regex("\\b(senha|senhas|pin|codigo de (verificacao|seguranca|acesso|confirmacao)|cvv|cvc|numero do cartao|cartao de credito|token|chave pix|minha chave)\\b");
        OPEN_SAVED_REQUEST = new Regex("\\b(abre|abrir|abra|mostra|mostrar|mostre|ver|veja|quero ver)( a| as| os| o| meus| minhas| a tela de| a lista de| a lista)? (guardados|coisas guardadas|anotacoes|notas|explicacoes guardadas|minhas anotacoes)\\b");
        // Only matches at the start; group 2 holds whatever follows the verb, which may be empty.
        DELETE_COMMAND = new Regex("^(?:(?:pode|por favor)\\s+)?(apaga|apague|apagar|exclui|exclua|excluir|deleta|delete|remove|remova|tira|joga fora|esquece|esqueca)\\b\\s*(.*)$");
        // The lazy group 2 stops at the first " para " or " pra ", so "muda o nome do bolo para
        // torta" gives group 2 "bolo" and group 3 "torta".
        RENAME_COMMAND = new Regex("\\b(muda|mude|mudar|troca|troque|trocar|altera|altere|alterar|renomeia|renomeie)\\s+o\\s+nome\\s+(?:do|da|de|dos|das)?\\s*(.+?)\\s+(?:para|pra)\\s+(.+)$");
        // Filler words after the verb and an optional "que" are skipped, so "anota ai que o
        // remedio e as 8" leaves "o remedio e as 8" in group 2.
        SAVE_COMMAND = new Regex("^(?:(?:pode|por favor)\\s+)?(anota|anote|anotar|guarda|guarde|guardar|salva|salve|salvar)(?:\\s+(?:isso|isto|uma anotacao|uma nota|pra mim|para mim|ai))*\\s*(?:que\\s+)?(.*)$");
    }

    // Classifies by the title first, then by the start of the body.
    public static NamedItem classifyCategory(String title, String body) {
        String normalizedTitle = TextSimilarity.normalizeText(title);
        for (Pair<Regex, NamedItem> rule : CATEGORY_RULES) {
            if (rule.first.containsMatchIn(normalizedTitle)) {
                return rule.second;
            }
        }
        // Only the first 600 characters of the body are looked at.
        String normalizedBody = TextSimilarity.normalizeText(StringsKt.take(body, 600));
        for (Pair<Regex, NamedItem> rule : CATEGORY_RULES) {
            if (rule.first.containsMatchIn(normalizedBody)) {
                NamedItem category = rule.second;
                if (category != null) {
                    return category;
                }
                break;
            }
        }
        // Reached when neither the title nor the start of the body matches any rule.
        return NamedItem.OTHER;
    }

    public static String extractName(String text) {
        String trimmed = StringsKt.trim(text).toString();
        // Line breaks and tabs become single spaces and runs of spaces collapse to one, so the
        // prefix pattern sees words separated by exactly one space.
        Pattern pattern = Pattern.compile("[\\r\\n\\t]+");
        String spaced = pattern.matcher(trimmed).replaceAll(" ");
        Pattern pattern1 = Pattern.compile(" {2,}");
        String collapsed = pattern1.matcher(spaced).replaceAll(" ");
        String current = StringsKt.trim(collapsed).toString();
        String stripped;
        // Strip leading command words until nothing more changes.
        while (true) {
            // Several passes can be needed: "quero salvar o nome e controle da tv" becomes "e
            // controle da tv", then "controle da tv". If a pass would empty the text, the loop
            // stops and the empty result leads to null below.
            stripped = StringsKt.trim(NAME_PREFIX.replace(current, "")).toString();
            if (Intrinsics.areEqual(stripped, current) || stripped.length() <= 0) {
                break;
            }
            current = stripped;
        }
        String withoutSuffix = StringsKt.trim(NAME_SUFFIX.replace(stripped, "")).toString();
        // Removes trailing whitespace, punctuation and quote marks.
        Pattern pattern2 = Pattern.compile("[\\s.,;:!?\"']+$");
        String cleaned = pattern2.matcher(withoutSuffix).replaceAll("");
        String name = StringsKt.trim(cleaned).toString();
        if (name.length() < 2) {
            return null;
        }
        // Cut to 40 characters, then trimmed again because the cut can end on a space.
        String shortened = StringsKt.trim(StringsKt.take(name, 40)).toString();
        if (shortened.length() > 0) {
            // Locale.ROOT keeps the uppercase result the same whatever the device language is.
            String first = StringUtils2.charAt(0, shortened).toUpperCase(Locale.ROOT);
            shortened = first + shortened.substring(1);
        }
        return shortened;
    }

    public static boolean isSensitive(String text) {
        return SENSITIVE_REQUEST.containsMatchIn(TextSimilarity.normalizeText(text));
    }

    /**
     * Scores each entry by how many distinct title words match some query word, where both sides
     * use keywords plus two-letter words not in STOP_WORDS. The highest positive score wins. A tie
     * goes to the single entry whose every title word matched; otherwise up to four tied entries
     * come back, in input order.
     */
    public static ItemMatch findMatches(String query, List entries) {
        if (entries.isEmpty()) {
            return ItemMatch.NotFound.INSTANCE;
        }
        ArrayList queryKeywords = keywords(query);
        Iterable queryTokens = StringUtils.split(TextSimilarity.normalizeText(query), new char[]{' '});
        ArrayList queryShortWords = new ArrayList<>();
        for (Object token : queryTokens) {
            String word = (String) token;
            if (word.length() == 2 && !STOP_WORDS.contains(word)) {
                queryShortWords.add(token);
            }
        }
        // Duplicate query words do no harm because each title word stops at its first match.
        ArrayList queryWords = (ArrayList) CollectionsKt.plus(queryKeywords, queryShortWords);
        ArrayList scored = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        ArrayList whole = new ArrayList<>(); // notes whose every name word was said
        for (FlowItem entry : (List<FlowItem>) entries) {
            ArrayList titleKeywords = keywords(entry.title);
            Iterable titleTokens = StringUtils.split(TextSimilarity.normalizeText(entry.title), new char[]{' '});
            ArrayList titleShortWords = new ArrayList<>();
            for (Object token : titleTokens) {
                String word = (String) token;
                if (word.length() == 2 && !STOP_WORDS.contains(word)) {
                    titleShortWords.add(token);
                }
            }
            // The title's words go through a set, so a word repeated in the title counts once.
            List titleWords = CollectionsKt.toList(CollectionsKt.toSet(CollectionsKt.plus(titleKeywords, titleShortWords)));
            int score = 0;
            for (Object titleToken : titleWords) {
                String titleWord = (String) titleToken;
                for (Object queryToken : queryWords) {
                    String queryWord = (String) queryToken;
                    // Same word, or long words where one starts with the other minus its last letter.
                    if (Intrinsics.areEqual(queryWord, titleWord) || (queryWord.length() >= 5 && titleWord.length() >= 5
                            && (StringsKt.startsWith(queryWord, StringsKt.dropLast(titleWord, 1), false)
                            || StringsKt.startsWith(titleWord, StringsKt.dropLast(queryWord, 1), false)))) {
                        // Guards the count against int overflow.
                        if (++score < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        break;
                    }
                }
            }
            scored.add(new Pair(entry, Integer.valueOf(score)));
            // An entry with no usable title words also lands here, since its score of 0 equals its
            // word count of 0, but only positive scores reach topEntries, so retainAll drops it.
            if (score == titleWords.size()) whole.add(entry);
        }
        ArrayList matched = new ArrayList<>();
        for (Object o : scored) {
            if (((Number) ((Pair) o).second).intValue() > 0) {
                matched.add(o);
            }
        }
        // NotFound when no title word matched any query word.
        if (matched.isEmpty()) {
            return ItemMatch.NotFound.INSTANCE;
        }
        Iterator iterator = matched.iterator();
        if (iterator.hasNext()) {
            int best = ((Number) ((Pair) iterator.next()).second).intValue();
            while (iterator.hasNext()) {
                int candidate = ((Number) ((Pair) iterator.next()).second).intValue();
                if (best < candidate) {
                    best = candidate;
                }
            }
            ArrayList top = new ArrayList<>();
            for (Object o : matched) {
                if (((Number) ((Pair) o).second).intValue() == best) {
                    top.add(o);
                }
            }
            ArrayList topEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(top, 10));
            for (Object o : top) {
                topEntries.add((FlowItem) ((Pair) o).first);
            }
            if (topEntries.size() == 1) {
                return new ItemMatch.Found((FlowItem) topEntries.get(0));
            }
            whole.retainAll(topEntries); // "receita do bolo" is that note, not "receita do bolo de cenoura"
            if (whole.size() == 1) return new ItemMatch.Found((FlowItem) whole.get(0));
            return new ItemMatch.Ambiguous(CollectionsKt.take(topEntries, 4));
        }
        ErrorThrower.throwNoSuchElement();
        return null;
    }

    /**
     * Builds the spoken summary: a prompt when nothing is saved, the single title for one item,
     * otherwise the first six titles joined by ", ". With eight items, 8 − 6 = 2 goes to
     * NumberText.wrap with ", e mais " and "."; with six or fewer the text ends in ".".
     */
    public static String describeSaved(List saved) {
        int size = saved.size();
        if (size != 0) {
            String end = ".";
            if (size != 1) {
                return StringConcat.concat("Voc\u00ea guardou: ", CollectionUtils.joinToString(CollectionsKt.take(saved, 6), ", ", null, null, 0, saved2 -> ((FlowItem) saved2).title, 30),
                        saved.size() > 6 ? NumberText.wrap(saved.size() - 6, ", e mais ", ".") : end);
            }
            return StringConcat.concat("Voc\u00ea guardou uma explica\u00e7\u00e3o: ", ((FlowItem) saved.get(0)).title, ".");
        }
        return "Voc\u00ea ainda n\u00e3o guardou nenhuma explica\u00e7\u00e3o. Depois de ler alguma coisa com a c\u00e2mera, toque em Guardar.";
    }

    /**
     * Splits the normalized text on spaces and keeps words of three or more characters that are
     * not in STOP_WORDS, in order and with duplicates kept.
     */
    public static ArrayList keywords(String text) {
        Iterable tokens = StringUtils.split(TextSimilarity.normalizeText(text), new char[]{' '});
        ArrayList list = new ArrayList<>();
        for (Object token : tokens) {
            String word = (String) token;
            if (word.length() >= 3 && !STOP_WORDS.contains(word)) {
                list.add(token);
            }
        }
        return list;
    }

    // The name said for something to keep (SaveForLaterCoroutine).

    /**
     * The title for a kept item from what was said: the name in a naming phrase ("o nome é
     * controle da TV", PhotoLabelParser), else the words said, without end punctuation and
     * capitalized; null when that is shorter than two or longer than 40 characters.
     */
    public static String makeTitle(String spoken) {
        PhotoLabel label = PhotoLabelParser.parse(spoken);
        // A label from PhotoLabelParser is returned as is, skipping the length check and
        // capitalization applied below.
        if (label != null) return label.text;
        String name = spoken.trim().replaceAll("\\s+", " ").replaceAll("[.!?,;:]+$", "").trim();
        if (name.length() < 2 || name.length() > 40) return null;
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
