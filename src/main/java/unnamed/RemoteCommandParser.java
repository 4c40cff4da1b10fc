/*
 * Turns Portuguese free text into word tokens, scores those tokens against question-and-answer
 * guide items, and parses note text written as "key: value" lines into an ObjectRecord holding
 * those items. tokenize rewrites phrases with REPLACEMENTS, drops STOP_WORDS and maps words
 * through CATEGORY_BY_WORD to uppercase category markers. scoreItem compares tokens with
 * isSimilarWord, and matchItem and findBestHit use those scores to pick a winner in one guide or
 * across many notes. parseNote walks the lines as a small state machine and calls flushNote to
 * close each question before the next one starts. buildFallbackItem reuses parseNote and falls
 * back to the raw note text. The only shared state is the static tables, which are built once in
 * the static initializers and only read afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import android.util.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

/**
 * Holds only static functions and read-only tables, plus the singleton INSTANCE behind a private
 * constructor.
 */
public final class RemoteCommandParser {
    public static final RemoteCommandParser INSTANCE;
    /**
     * Matches one whole "key: value" line, with colon, hyphen or en dash as separator and case
     * ignored. Group 1 is the key and group 2 is the rest of the line, so "Resposta: aperte o
     * botao" gives "Resposta" and "aperte o botao".
     */
    public static final Regex LINE_PATTERN;
    public static final Regex STRIP_PATTERN;
    public static final Regex TRIM_PATTERN;
    public static final Regex CLEANUP_PATTERN;
    public static final Regex QUESTION_PATTERN;

    /**
     * Applied in list order by tokenize before the text is split. Each pair turns a phrase into a
     * single token: an uppercase marker, or a joined service name. The patterns are written in
     * lowercase without accents, so they only match text in that form. The replacements are padded
     * with spaces so the new token stays apart from its neighbours.
     */
    public static final List<Pair<Regex, String>> REPLACEMENTS;

    /**
     * Maps a single word to its category marker, such as "aumenta" to MAIS or "baixo" to MENOS.
     * The map is built by chaining MapsKt.plus, so if a word sits under two categories, the later
     * category replaces the earlier one.
     */
    public static final Map CATEGORY_BY_WORD;
    /**
     * Words that tokenize drops outright. The stop check runs before the category lookup, so a
     * word found in both sets is dropped. Phrases caught by REPLACEMENTS survive anyway: "troca de
     * canal" becomes CANAL before the stop word "troca" is ever seen.
     */
    public static final Set<String> STOP_WORDS;
    /**
     * Used by toAliasSet. Words outside this map give no alias, and "controle" and "remoto" both
     * give the same alias "controle", so either word asks for the same thing.
     */
    public static final Map<String, String> ALIAS_MAP;
    /**
     * Pairs that scoreItem penalises: when a query asks for MAIS and an item's question contains
     * MENOS but not MAIS, the item loses 2 points.
     */
    public static final Map<String, String> OPPOSITES;

    public static final Regex CORRECTION_PATTERN;
    public static final Regex CONFIRM_PATTERN;
    public static final Regex LOCATION_PATTERN;
    public static final Regex TEACH_PATTERN;

    /**
     * Result of findBestHit. A single winner carries its item. When several notes tie, item is
     * null and ambiguous lists each tied note.
     */
    public static final class Hit {
        public final FlowItem note;
        public final ObjectRecord guide;
        public final GuideItem item;
        public final List<FlowItem> ambiguous;

        /**
         * The getClass calls throw at once on a null note or guide. item and ambiguous are stored
         * without any check.
         */
        public Hit(FlowItem note, ObjectRecord guide, GuideItem item, List<FlowItem> ambiguous) {
            note.getClass();
            guide.getClass();
            this.note = note;
            this.guide = guide;
            this.item = item;
            this.ambiguous = ambiguous;
        }

        /**
         * Used for a clear winner, so ambiguous is the shared empty list.
         */
        public Hit(FlowItem note, ObjectRecord guide, GuideItem item) {
            this(note, guide, item, EmptyList.INSTANCE);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Hit)) {
                return false;
            }
            Hit hit = (Hit) obj;
            if (!Intrinsics.areEqual(this.note, hit.note)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.guide, hit.guide)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.item, hit.item)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ambiguous, hit.ambiguous)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the four fields with multiplier 31 in declaration order. A null item
         * contributes 0, so it matches the null-aware equals above.
         */
        public final int hashCode() {
            int hashCode = this.note.hashCode();
            int hashCode2 = this.guide.hashCode();
            GuideItem guideItem = this.item;
            return this.ambiguous.hashCode() + ((((hashCode2 + (hashCode * 31)) * 31) + (guideItem == null ? 0 : guideItem.hashCode())) * 31);
        }

        public final String toString() {
            return "Hit(note=" + this.note + ", guide=" + this.guide + ", item=" + this.item + ", ambiguous=" + this.ambiguous + ")";
        }
    }

    static {
        // Both accented and unaccented spellings of some keys are listed. A key is tried as a
        // whole alternative and must be followed by optional spaces and a separator, so "passo: x"
        // is read as "passo" and not as "p".
        Regex regexMatcher = new Regex("^(nome|apelidos|categoria|marca|modelo|certeza|resumo|dica da foto|foto|codigo da foto|c\u00f3digo da foto|explicacao|explica\u00e7\u00e3o|apagada|pergunta|resposta|passo|onde|origem|p|r)\\s*[:\\-\u2013]\\s*(.*)$",
                RegexOption.IGNORE_CASE);
        LINE_PATTERN = regexMatcher;
        Regex regexMatcher2 = new Regex("");
        STRIP_PATTERN = regexMatcher2;
        Regex regexMatcher3 = new Regex("");
        TRIM_PATTERN = regexMatcher3;
        Regex regexMatcher4 = new Regex("");
        CLEANUP_PATTERN = regexMatcher4;
        // The word boundaries also wrap phrases with several words, so "o que" only matches as a
        // separate phrase and not inside longer words.
        Regex regexMatcher5 = new Regex(
                "\\b(como|onde|qual|quais|quanto|quantos|quantas|quando|o que|oque|pra que|para que|que botao|qual botao|de que jeito|tem como|me ensina|ensina|me explica|explica|me mostra|me diz|me fala|serve)\\b");
        QUESTION_PATTERN = regexMatcher5;
        Pair<Regex, String>[] pairArr = new Pair[]{
                new Pair<>(new Regex("\\b(ligo|liga|ligar|ligue|ligando) (pra|para|pro|pros|pras)\\b"),
                        " TELEFONAR "),
                new Pair<>(new Regex("\\b(tirar|tira|tiro|cortar|corta|corto|sem) (o )?(som|audio)\\b"),
                        " MUDO "),
                new Pair<>(new Regex("\\b(no|o|do|em|modo|deixar no|deixa no) mudo\\b"), " MUDO "),
                new Pair<>(new Regex(
                        "\\b(mudo|muda|mudar|troco|troca|trocar|passo|passa|passar) (de |o |pro |para o |para |do )?(canal|canais)\\b"), " CANAL "),
                new Pair<>(new Regex("\\bglobo play\\b"), " globoplay "),
                new Pair<>(new Regex("\\byou tube\\b"), " youtube "),
                new Pair<>(new Regex("\\bprime video\\b"), " prime "),
                new Pair<>(new Regex("\\bdisney plus\\b"), " disney "),
                new Pair<>(new Regex("\\bpluto tv\\b"), " pluto "),
                new Pair<>(new Regex("\\bclaro video\\b"), " claro "),
                new Pair<>(new Regex("\\b(tela inicial|pagina inicial|menu principal)\\b"), " INICIO "),
                new Pair<>(new Regex("\\b(mais alto|mais forte)\\b"), " MAIS "),
                new Pair<>(new Regex("\\b(mais baixo|mais fraco)\\b"), " MENOS "),
                new Pair<>(new Regex("\\b(ate quando|data de vencimento)\\b"), " VENCE "),
                new Pair<>(new Regex("\\b(de quantas em quantas|quantas vezes)\\b"), " HORA ")};
        // A fixed-size list view over the array, which keeps the order the replacements must run
        // in.
        REPLACEMENTS = ArraysKt.asList(pairArr);

        // Each buildCommandMap call maps its words to one category, and the chained plus calls
        // merge them into CATEGORY_BY_WORD.
        Map commandMap = buildCommandMap("LIGAR",
                new String[]{"liga", "ligo", "ligar", "ligue", "acender", "acende", "acendo"});
        commandMap = MapsKt.plus(commandMap, buildCommandMap("DESLIGAR",
                new String[]{"desliga", "desligo", "desligar", "desligue", "apagar", "apaga", "apago"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("VOLUME", new String[]{"volume", ""}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("MAIS",
                new String[]{"aumentar", "aumenta", "aumento", "aumente", "subir", "sobe", "subo", "alto", "alta",
                        "maior"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("MENOS",
                new String[]{"abaixar", "abaixa", "abaixo", "abaixe", "baixar", "baixa", "baixo", "diminuir",
                        "diminui", "diminuo", "diminua", "descer", "desce", "menor"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("MUDO",
                new String[]{"silencio", "mutar", "muta", "mute"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("CANAL",
                new String[]{"canal", "canais", "emissora", "emissoras"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("ENTRADA",
                new String[]{"entrada", "entradas", "input", "", "fonte", "source", "antena"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("VOLTAR",
                new String[]{"voltar", "volta", "volto", "retornar", "retorna", "anterior"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("SAIR",
                new String[]{"sair", "", "saio", "fechar", "fecha", "fecho", "exit"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("INICIO",
                new String[]{"inicio", "home", "inicial", "casinha"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("MENU",
                new String[]{"menu", "configuracao", "configuracoes", "configurar", "ajuste", "ajustes", "opcoes"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("",
                new String[]{"", "confirmar", "confirma", "confirmo", "escolher", "escolho", "selecionar",
                        "seleciona"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("SETAS",
                new String[]{"seta", "setas", "direita", "esquerda", "navegar", "andar", "mover"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("NUMERO",
                new String[]{"numero", "numeros", "digitar", "digito", "123"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("GUIA", new String[]{"guia", "programacao"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("INFO",
                new String[]{"info", "informacao", "informacoes"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("",
                new String[]{"microfone", "", "pesquisar", "pesquisa", "buscar", "busca", "procurar"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("PAUSA",
                new String[]{"pausar", "pausa", "pauso", "play", "continuar", "continua"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("TOMAR",
                new String[]{"tomar", "tomo", "toma", "tome", "tomando"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("QUANTO",
                new String[]{"quanto", "quantos", "quantas", "quantidade", "dose", "dosagem"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("HORA",
                new String[]{"hora", "horas", "horario", "horarios", "quando", "vezes"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("MEDICO",
                new String[]{"medico", "medica", "doutor", "doutora", "", ""}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("VENCE",
                new String[]{"validade", "vence", "vencimento", "prazo", "vencer", "venceu"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("VALOR",
                new String[]{"valor", "preco", "custa", "custo", "total"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("PAGAR",
                new String[]{"pagar", "pago", "paga", "pagamento", "boleto", ""}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("LIMPAR",
                new String[]{"limpar", "limpo", "limpa", "lavar"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("PILHA",
                new String[]{"pilha", "pilhas", "bateria", "baterias", "carregar", "carrega"}));
        commandMap = MapsKt.plus(commandMap, buildCommandMap("INGREDIENTE",
                new String[]{"ingrediente", "ingredientes"}));
        CATEGORY_BY_WORD = commandMap;

        // setOf collapses repeated entries, so a word listed twice, such as "isso", is stored
        // once.
        STOP_WORDS = SetsKt.setOf(new String[]{"como", "", "", "faco", "fazer", "", "", "para", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "esse", "essa", "este", "esta", "isso", "isto", "aqui", "", "", "botao", "botoes", "tecla",
                "teclas", "aperto", "aperta", "apertar", "aperte", "onde", "qual", "quais", "fica", "ficar", "usar",
                "", "", "coloco", "coloca", "colocar", "boto", "bota", "botar", "", "voce", "", "", "",
                "minha", "", "", "", "", "favor", "pode", "quero", "queria", "", "saber", "ensina",
                "ensinar", "explica", "explicar", "", "dizer", "fala", "agora", "entao", "tambem", "", "algum",
                "alguma", "tudo", "coisa", "", "", "mudo", "muda", "mudar", "troco", "troca", "trocar", "abro",
                "abre", "abrir", "", "vejo", "assistir", "assisto", "serve", "funciona", "jeito", "", "televisao",
                "controle", "remoto", "aparelho", "isso", "nele", "nela", "dele", "dela", "certo", "mostra", "mostrar",
                "oque", "porque", "", "preciso", "tenho", "quer", "deve", "devo", "posso", "consigo", "pelo", "pela",
                "pelos", "pelas", "nesse", "nessa", "neste", "nesta", "desse", "dessa", "deste", "desta", "televisor",
                "sobre", "guardou", "guardei", "guardado", "guardada", "salvou", "salvei", "salvo", "anotou", "anotei",
                "anotacao", "lembra", "lembrar", "lembre", "sabe", "aprendeu", "explicacao", "explicou", "repete",
                "repetir", "", "leia", "", "diga", "fale", "passo", "passos", "ensine", "devagar", "foto",
                "aponta"});
        ALIAS_MAP = MapFactory.mapOf(new Pair<>("", ""), new Pair<>("televisao", ""),
                new Pair<>("televisor", ""), new Pair<>("controle", "controle"),
                new Pair<>("remoto", "controle"));
        OPPOSITES = MapFactory.mapOf(new Pair<>("MAIS", "MENOS"), new Pair<>("MENOS", "MAIS"),
                new Pair<>("LIGAR", "DESLIGAR"), new Pair<>("DESLIGAR", "LIGAR"));
        // Finds a correction phrase anywhere in the text. CONFIRM_PATTERN below is anchored with
        // ^, so a confirmation only counts at the very start.
        CORRECTION_PATTERN = new Regex(
                "\\b(ta errado|esta errado|esta errada|ta errada|errado|errou|nao e assim|nao e isso|nao funcionou|nao deu certo|nao e esse|nao e esse botao|esta incorreto)\\b");
        CONFIRM_PATTERN = new Regex(
                "^(ta certo|esta certo|isso mesmo|certinho|funcionou|deu certo|consegui|isso ai|exatamente|perfeito)\\b");
        LOCATION_PATTERN = new Regex(
                "\\b(onde fica|me mostra|mostra (onde|na foto|pra mim)|qual e o botao|cade o botao|onde e|onde esta|aponta)\\b");
        TEACH_PATTERN = new Regex("\\b(passo a passo|me ensina|ensina|me ensine|ensinar)\\b");
    }

    /**
     * Tokenizes the query, scores every item of the guide with scoreItem and returns the top item
     * only if it reaches 3. That means at least one token matched the item's question, or three
     * tokens matched its answer. An empty token list or a guide with no items gives null.
     */
    public static GuideItem matchItem(String query, ObjectRecord guide) {
        query.getClass();
        guide.getClass();
        List tokenize = tokenize(query);
        if (tokenize.isEmpty()) {
            return null;
        }
        Iterable<GuideItem> iterable = guide.items;
        // CollectionUtils.sizeOrDefault only sets the starting capacity. A guide with 4 items
        // allocates room for 4.
        ArrayList scoredItems = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (GuideItem item : iterable) {
            scoredItems.add(new Pair(item, Integer.valueOf(scoreItem(tokenize, item))));
        }
        // Finds the maximum by hand. A later item replaces the current best only with a strictly
        // higher score, so on a tie the first item in guide order wins.
        Iterator iterator = scoredItems.iterator();
        Object next = null;
        if (iterator.hasNext()) {
            next = iterator.next();
            if (iterator.hasNext()) {
                Object next2 = next;
                int intValue = ((Number) ((Pair) next).second).intValue();
                do {
                    Object next3 = iterator.next();
                    int intValue2 = ((Number) ((Pair) next3).second).intValue();
                    if (intValue < intValue2) {
                        next2 = next3;
                        intValue = intValue2;
                    }
                } while (iterator.hasNext());
                next = next2;
            }
        }
        Pair pair = (Pair) next;
        if (pair != null) {
            Object obj = pair.first;
            // Scores below 3, including negative scores from the opposite penalty, give no match.
            if (((Number) pair.second).intValue() >= 3) {
                return (GuideItem) obj;
            }
        }
        return null;
    }

    /**
     * notes holds Pair(FlowItem, ObjectRecord) entries, and tokens should come from
     * tokenize(input). Each note keeps its best item if that item scores at least 3. The hits with
     * the highest score across all notes are then compared. A hit on the current note wins, a
     * single top hit is returned with its item, and several top hits give an ambiguous Hit. Empty
     * tokens or no qualifying note give null.
     */
    public static Hit findBestHit(String input, List tokens, ArrayList notes, Long currentNoteId, boolean strict) {
        if (!tokens.isEmpty()) {
            Set inputAliases = toAliasSet(input);
            ArrayList<Pair<Hit, Integer>> allScored = new ArrayList<>();

            for (Object notePairObj : notes) {
                Pair pair = (Pair) notePairObj;
                FlowItem note = (FlowItem) pair.first;
                ObjectRecord guide = (ObjectRecord) pair.second;

                // In strict mode every alias found in the input must also appear in the note text,
                // guide name, guide aliases or summary. For example, an input that says "remoto"
                // gives the alias "controle", so any note that never says "controle" or "remoto"
                // is skipped. An input with no aliases skips nothing.
                if (strict) {
                    Collection collection = (Collection) inputAliases;
                    if (!collection.isEmpty()) {
                        String joinedAliases = CollectionUtils.joinToString(guide.aliases, " ", null, null, 0, null, 62);
                        String concatenated = StringUtils2.concatAll(note.text, " ", guide.name, " ", joinedAliases)
                                .append(" ").append(guide.summary).toString();
                        if (!toAliasSet(concatenated).containsAll(collection)) {
                            continue;
                        }
                    }
                }

                GuideItem bestItem = null;
                int bestScore = 0;

                for (GuideItem item : guide.items) {
                    if (strict) {
                        // In strict mode at least 60% of the tokens must appear in the item's own words.
                        ArrayList itemQuestionTokens = (ArrayList) CollectionsKt.plus(tokenize(item.question), tokenize(item.answer));
                        // Counts how many query tokens have a similar word anywhere in the item's
                        // question or answer tokens. If the item has no tokens at all, the count
                        // stays 0 and the item is skipped unless the query is empty.
                        int matchCount = 0;
                        Iterable<String> iterable2 = tokens;
                        if (tokens.isEmpty()) {
                            matchCount = 0;
                        } else {
                            Iterator<String> iterator2 = iterable2.iterator();
                            while (iterator2.hasNext()) {
                                String token = iterator2.next();
                                if (!itemQuestionTokens.isEmpty()) {
                                    Iterator<String> iterator3 = itemQuestionTokens.iterator();
                                    boolean found = false;
                                    while (iterator3.hasNext()) {
                                        String questionToken = iterator3.next();
                                        if (isSimilarWord(token, questionToken)) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (found) {
                                        // The check after the increment mirrors Kotlin's count
                                        // overflow guard. It only throws if the counter wraps past
                                        // Int.MAX_VALUE.
                                        if (++matchCount < 0) {
                                            CollectionsKt.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                        // Integer form of matchCount / size >= 0.6. With 4 tokens the right side
                        // is 24: 2 matches give 20 and are skipped, 3 matches give 30 and pass.
                        // With 5 tokens, 3 matches give exactly 30 and pass.
                        if (matchCount * 10 < tokens.size() * 6) {
                            continue;
                        }
                    }

                    // Keeps the best item within this note. The strict > means the earliest item
                    // wins a tie, and an item scoring 0 or less never becomes bestItem.
                    int score = scoreItem(tokens, item);
                    if (score > bestScore) {
                        bestScore = score;
                        bestItem = item;
                    }
                }
                // The same threshold of 3 as matchItem, applied per note, so a note enters the
                // ranking only with a convincing item.
                if (bestItem != null && bestScore >= 3) {
                    allScored.add(new Pair<>(new Hit(note, guide, bestItem), bestScore));
                }
            }

            // First finds the top score across all notes. Every hit with that exact score is then
            // collected, keeping the order of notes.
            if (!allScored.isEmpty()) {
                Iterator<Pair<Hit, Integer>> iterator = allScored.iterator();
                if (iterator.hasNext()) {
                    int maxScore = iterator.next().second;
                    while (iterator.hasNext()) {
                        int score = iterator.next().second;
                        if (maxScore < score) {
                            maxScore = score;
                        }
                    }
                    List<Pair<Hit, Integer>> bestScoreItems = new ArrayList<>();
                    for (Pair<Hit, Integer> item : allScored) {
                        if (item.second == maxScore) {
                            bestScoreItems.add(item);
                        }
                    }

                    // Among equally scored hits, the one on the current note wins.
                    if (currentNoteId != null) {
                        Iterator<Pair<Hit, Integer>> currentNoteIterator = bestScoreItems.iterator();
                        Pair<Hit, Integer> foundHit = null;
                        while (currentNoteIterator.hasNext()) {
                            Pair<Hit, Integer> item = currentNoteIterator.next();
                            // Compares ids as primitive longs after unboxing currentNoteId. The
                            // first tied hit on that note is returned, with its item.
                            if (item.first.note.id == currentNoteId.longValue()) {
                                foundHit = item;
                                break;
                            }
                        }
                        if (foundHit != null) {
                            return foundHit.first;
                        }
                    }
                    // A clear winner comes back as a normal Hit with its item.
                    if (bestScoreItems.size() == 1) {
                        return ((Pair<Hit, Integer>) CollectionUtils.first(bestScoreItems)).first;
                    }
                    // For a tie the returned Hit uses the first tied note and guide, sets item to
                    // null and lists every tied note in ambiguous. Callers can detect the tie by
                    // the null item.
                    Hit bestHit = ((Pair<Hit, Integer>) CollectionUtils.first(bestScoreItems)).first;
                    ArrayList<FlowItem> ambiguousList = new ArrayList<>(CollectionUtils.sizeOrDefault(bestScoreItems, 10));
                    for (Pair<Hit, Integer> item : bestScoreItems) {
                        ambiguousList.add(item.first.note);
                    }
                    FlowItem note = bestHit.note;
                    ObjectRecord guide = bestHit.guide;
                    note.getClass();
                    guide.getClass();
                    return new Hit(note, guide, null, ambiguousList);
                }
                ErrorThrower.fail();
                return null;
            }
        }
        return null;
    }

    /**
     * Maps every word to the same command in a LinkedHashMap, so iteration follows array order.
     * The capacity is at least 16. A word repeated in the array is simply put again with the same
     * command.
     */
    public static LinkedHashMap buildCommandMap(String command, String[] words) {
        int capacity = MapsKt.mapCapacity(words.length);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap map = new LinkedHashMap(capacity);
        for (String word : words) {
            map.put(word, command);
        }
        return map;
    }

    static {
        RemoteCommandParser remoteCommandParser = new RemoteCommandParser();
        INSTANCE = remoteCommandParser;
    }

    private RemoteCommandParser() {
    }

    /**
     * Normalizes the text, applies every REPLACEMENTS pair in order, splits on spaces and drops
     * blank pieces. Each remaining token is then kept, mapped to a category or dropped, and
     * repeats are removed. For the tokens "como aumento o volume": "como" is a stop word,
     * "aumento" becomes MAIS, "o" is too short and "volume" becomes VOLUME, giving [MAIS, VOLUME].
     */
    public static List<String> tokenize(String input) {
        input.getClass();
        // Spaces are added at both ends before the replacements run, and each replacement inserts
        // its own padding spaces.
        String normalized = MathTextUtils.concat3(" ", TextSimilarity.normalizeText(input), " ");
        for (Pair<Regex, String> pair : REPLACEMENTS) {
            normalized = pair.first.replace(normalized, pair.second);
        }

        Iterable<String> iterable = StringUtils.split(normalized, new char[]{' '});
        ArrayList tokens = new ArrayList();

        for (String token : iterable) {
            if (!StringUtils.isBlank(token)) {
                tokens.add(token);
            }
        }

        List<String> result = new ArrayList<>();
        for (Object object : tokens) {
            String token = (String) object;
            int i = 0;
            // Tokens written only in capitals are markers from the replacements and stay as they are.
            while (i < token.length()) {
                // The scan only moves on while characters are uppercase. A token with any other
                // character, including a digit, goes through the stop, category and length checks,
                // so "123" becomes NUMERO.
                if (Character.isUpperCase(token.charAt(i))) {
                    i++;
                    continue;
                }
                if (!STOP_WORDS.contains(token)) {
                    String category = (String) CATEGORY_BY_WORD.get(token);
                    if (category != null) {
                        token = category;
                        break;
                    }
                    // A word that is neither a stop word nor a category word survives only with at
                    // least 3 characters, so "tv" is dropped and "som" is kept.
                    if (token.length() >= 3) {
                        break;
                    }
                }
                token = null;
                break;
            }
            if (token != null) {
                result.add(token);
            }
        }

        // distinct keeps the first occurrence and its position, so "liga liga a tv" yields LIGAR
        // once.
        return CollectionsKt.distinct(CollectionsKt.toList(result));
    }

    /**
     * Normalizes the text, strips a leading greeting with GreetingStripper and then tests the rest
     * for fixed phrase fragments such as "e para " and "agora ". Each test is a plain substring
     * test.
     */
    public static boolean isFollowUp(String text) {
        Regex regexMatcher = GreetingStripper.GREETING_PATTERN;
        String stripped = GreetingStripper.stripGreeting(TextSimilarity.normalizeText(text));
        return StringsKt.contains(stripped, "", false) || StringsKt.contains(stripped, "", false) || StringsKt.contains(stripped, "e para ", false) || StringsKt.contains(stripped, "agora ", false);
    }

    /**
     * Checks the trimmed answer for the exact, case-sensitive phrase "Foto guardada".
     */
    public static boolean isPhotoSaved(String answer) {
        answer.getClass();
        return StringsKt.contains(StringUtils.trim(answer).toString(), "Foto guardada", false);
    }

    /**
     * Normalizes the text, splits it on spaces and keeps only words that ALIAS_MAP knows, mapped
     * to their alias. "controle remoto novo" gives {"controle"}, and text with no known word gives
     * an empty set.
     */
    public static Set toAliasSet(String text) {
        Iterable<String> iterable = StringUtils.split(TextSimilarity.normalizeText(text), new char[]{' '});
        ArrayList aliases = new ArrayList();

        for (String alias : iterable) {
            String mappedAlias = ALIAS_MAP.get(alias);
            if (mappedAlias != null) {
                aliases.add(mappedAlias);
            }
        }

        return CollectionsKt.toSet(aliases);
    }

    /**
     * Reads the note one line at a time. Keyed lines set fields or open a section, and unkeyed
     * lines continue the current section, which starts as "summary". A pergunta or p line starts a
     * new item, and flushNote stores the previous one. Returns null when no item was built and the
     * note lacks a summary, lacks an identity line (nome, marca or categoria), or has none of a
     * pending explanation, category, brand or photo code.
     */
    public static ObjectRecord parseNote(String input) {
        input.getClass();
        ArrayList<String> deletedItems = new ArrayList<>();
        StringBuilder summaryBuilder = new StringBuilder();
        ArrayList<GuideItem> guideItems = new ArrayList<>();
        ErrorHolder<String> currentQuestion = new ErrorHolder<>();
        StringBuilder currentAnswer = new StringBuilder();
        ArrayList<String> currentSteps = new ArrayList<>();
        ErrorHolder<ItemBounds> currentBounds = new ErrorHolder<>();
        ErrorHolder<ItemMeta> currentOrigin = new ErrorHolder<>();
        // AI is both the starting origin and the fallback when an origem line names none of the
        // known sources.
        ItemMeta defaultOrigin = currentOrigin.value = ItemMeta.AI;
        String currentSection = "summary";
        List apelidosList = EmptyList.INSTANCE;
        UrgencyLevel certainty = null;
        String nome = "";
        String marca = "";
        String categoria = "";
        String modelo = "";
        String photoHint = "";
        boolean modeloConfirmado = false;
        boolean hasSummary = false;
        boolean hasIdentity = false;
        boolean explanationPending = false;
        String codigoFoto = "";

        // Each line passes through STRIP_PATTERN and TRIM_PATTERN and is then trimmed, and lines
        // that end up blank are skipped. The key match uses the line after CLEANUP_PATTERN, but
        // continuation text uses processed from before that step.
        for (Object lineObj : StringUtils.lines(input)) {
            String line = (String) lineObj;
            String stripped = STRIP_PATTERN.replace(line, "");
            String processed = StringUtils.trim(TRIM_PATTERN.replace(stripped, "")).toString();
            if (processed.length() == 0) continue;
            MatchResult match = LINE_PATTERN.matchEntire(CLEANUP_PATTERN.replace(processed, ""));
            if (match != null) {
                String value = StringUtils.trim((String) match.getGroupValues().get(2)).toString();
                String key = TextSimilarity.normalizeText((String) match.getGroupValues().get(1));
                // A known key ends the running section unless it opens a new one; unknown keys keep it.
                String nextSection = "none";
                // The photo code is cut to 32 characters. It is one of the fields that lets a note
                // with no items still count.
                if (key.equals("codigo da foto")) {
                    codigoFoto = StringsKt.take(value, 32);
                } else if (key.equals("modelo")) {
                    // The model counts as confirmed only when none of the hedge words appears. The
                    // "(nao confirmado)" marker is then removed and periods become commas, with a
                    // 40 character limit. For example, "provavel AB.12" gives an unconfirmed model
                    // "provavel AB,12". If the cleaned model still contains "nao", it is cleared
                    // and marked unconfirmed.
                    String normalizedModelo = TextSimilarity.normalizeText(value);
                    modeloConfirmado = !StringUtils.contains(normalizedModelo, "nao confirmad", false)
                            && !StringUtils.contains(normalizedModelo, "provavel", false)
                            && !StringUtils.contains(normalizedModelo, "talvez", false)
                            && !StringUtils.contains(normalizedModelo, "possivel", false)
                            && !StringUtils.contains(normalizedModelo, "parece", false);
                    Pattern pattern = Pattern.compile("\\(?n[\u00e3a]o confirmado\\)?", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                    pattern.getClass();
                    String noModelo = pattern.matcher(value).replaceAll("");
                    noModelo.getClass();
                    modelo = StringsKt.take(StringUtils.trim(noModelo).toString().replace('.', ','), 40);
                    if (StringsKt.contains(TextSimilarity.normalizeText(modelo), "nao", false)) {
                        modelo = "";
                        modeloConfirmado = false;
                    }
                } else if (key.equals("origem")) {
                    // Applies only inside an open question and is tested in this order: "corrig"
                    // gives USER_FIXED, then "confirm" or "voce" gives USER, then "aprend" gives
                    // AI_LEARNED, and anything else gives AI. So "corrigido e confirmado" is
                    // USER_FIXED, and "confirmado por voce" is USER.
                    if (currentQuestion.value != null) {
                        String normalizedOrigin = TextSimilarity.normalizeText(value);
                        currentOrigin.value = StringUtils.contains(normalizedOrigin, "corrig", false) ? ItemMeta.USER_FIXED
                                : !StringUtils.contains(normalizedOrigin, "confirm", false)
                                        && !StringUtils.contains(normalizedOrigin, "voce", false)
                                        ? StringUtils.contains(normalizedOrigin, "aprend", false) ? ItemMeta.AI_LEARNED
                                                : defaultOrigin
                                        : ItemMeta.USER;
                    }
                } else if (key.equals("resumo")) {
                    // The value is appended with no separator, while later continuation lines are
                    // joined with a space.
                    summaryBuilder.append(value);
                    hasSummary = true;
                    nextSection = "summary";
                } else if (key.equals("apagada")) {
                    // Deleted entries are kept in order, each cut to 160 characters. Blank values
                    // are ignored.
                    if (!StringUtils.isBlank(value)) {
                        deletedItems.add(StringsKt.take(value, 160));
                    }
                } else if (key.equals("resposta")) {
                    // Adds to the running answer with no separating space. This branch and the "r"
                    // branch behave the same.
                    currentAnswer.append(value);
                    nextSection = "answer";
                } else if (key.equals("p")) {
                    // The previous question and answer are flushed first, so an answer always
                    // belongs to the question that came before it.
                    flushNote(currentQuestion, currentAnswer, guideItems, currentBounds, currentOrigin, currentSteps);
                    currentQuestion.value = value;
                    nextSection = "question";
                } else if (key.equals("r")) {
                    currentAnswer.append(value);
                    nextSection = "answer";
                } else if (key.equals("foto") || key.equals("dica da foto")) {
                    String fotoNormalized = TextSimilarity.normalizeText(value);
                    // A hint is kept only when it does not say the photo is good, great or needs
                    // nothing ("boa", "otima", "nenhuma"), and is not blank. It is then cut to 120
                    // characters. Otherwise any earlier hint is cleared.
                    photoHint = !StringsKt.contains(fotoNormalized, "boa", false)
                            && !StringsKt.contains(fotoNormalized, "otima", false)
                            && !StringsKt.contains(fotoNormalized, "nenhuma", false)
                            && !StringUtils.isBlank(fotoNormalized)
                            ? StringsKt.take(value, 120) : "";
                } else if (key.equals("nome")) {
                    nome = StringsKt.take(value, 40);
                    hasIdentity = true;
                } else if (key.equals("onde")) {
                    // Only used inside an open question. The label number comes from LABEL_PATTERN
                    // on the text before "[", defaults to 1 and is later clamped to 1 through 9.
                    // The box needs both brackets and exactly four numbers inside them.
                    if (currentQuestion.value != null) {
                        Regex numberPattern = ItemBounds.NUMBER_PATTERN;
                        MatchResult labelMatch = ItemBounds.LABEL_PATTERN.find(
                                TextSimilarity.normalizeText(StringUtils.substringBefore(value, '[')), 0);
                        String labelText;
                        Integer labelNumber;
                        int label;
                        if (labelMatch != null
                                && (labelText = (String) labelMatch.getGroupValues().get(1)) != null
                                && (labelNumber = StringsKt.toIntOrNull(labelText)) != null) {
                            label = labelNumber;
                        } else {
                            label = 1;
                        }
                        ItemBounds bounds = null;
                        if (StringUtils.containsChar(value, '[') && StringUtils.containsChar(value, ']')) {
                            String inner = StringUtils.substringBefore(StringsKt.substringAfter(value, '[', value), ']');
                            List numbers = SequencesKt.toList(SequencesKt.mapNotNull(
                                    numberPattern.findAll(inner, 0), found -> StringsKt.toFloatOrNull(found.getValue())));
                            // Any other count of numbers leaves bounds null, and that null then
                            // replaces earlier bounds for this question.
                            if (numbers.size() == 4) {
                                // Any value above 1.5 means the box is given on a 0-1000 scale.
                                float scale = 1.0F;
                                for (Object number : numbers) {
                                    if (((Number) number).floatValue() > 1.5F) {
                                        scale = 1000.0F;
                                        break;
                                    }
                                }
                                ArrayList scaled = new ArrayList(CollectionUtils.sizeOrDefault(numbers, 10));
                                for (Object number : numbers) {
                                    // Example: [100, 200, 300, 500] has values above 1.5, so it is
                                    // divided by 1000 to give 0.1, 0.2, 0.3, 0.5. That means top
                                    // 0.1, left 0.2, bottom 0.3 and right 0.5. Each value is also
                                    // clamped to the range 0 to 1.
                                    scaled.add(Float.valueOf(RangesKt.coerceIn(((Number) number).floatValue() / scale, 0.0F, 1.0F)));
                                }
                                // The box is written as the prompts ask: [ymin, xmin, ymax, xmax].
                                float left = ((Number) scaled.get(1)).floatValue();
                                float top = ((Number) scaled.get(0)).floatValue();
                                float right = ((Number) scaled.get(3)).floatValue();
                                float bottom = ((Number) scaled.get(2)).floatValue();
                                // Boxes with no width or no height, or inverted ones, are dropped.
                                // The area must lie between 0.0002 and 0.5. The example above has
                                // area 0.2 * 0.3 = 0.06 and is kept.
                                if (!(right <= left) && !(bottom <= top)) {
                                    float area = (bottom - top) * (right - left);
                                    if (!(area > 0.5F) && !(area < 0.0002F)) {
                                        String rest = StringsKt.substringAfter(value, ']', value);
                                        // The text after "]" is read as the level, and MEDIUM is
                                        // used when it gives none.
                                        UrgencyLevel level = UrgencyLevel.Parser.parse(rest);
                                        if (level == null) {
                                            level = UrgencyLevel.MEDIUM;
                                        }
                                        bounds = new ItemBounds(RangesKt.coerceIn(label, 1, 9), left, top, right,
                                                bottom, level);
                                    }
                                }
                            }
                        }
                        // Assigned even when null, so a later onde line that fails to parse clears
                        // the earlier bounds for the same question.
                        currentBounds.value = bounds;
                    }
                } else if (key.equals("marca")) {
                    marca = StringsKt.take(value, 40);
                    hasIdentity = true;
                } else if (key.equals("passo")) {
                    // Steps count only inside an open question and are cut to 300 characters.
                    // flushNote later removes repeats and keeps the last 12.
                    if (currentQuestion.value != null && !StringUtils.isBlank(value)) {
                        currentSteps.add(StringsKt.take(value, 300));
                    }
                } else if (key.equals("pergunta")) {
                    flushNote(currentQuestion, currentAnswer, guideItems, currentBounds, currentOrigin, currentSteps);
                    currentQuestion.value = value;
                    nextSection = "question";
                } else if (key.equals("certeza")) {
                    // Only a certeza line before the first question sets the object's certainty.
                    // Inside a question it is ignored.
                    if (currentQuestion.value == null) {
                        certainty = UrgencyLevel.Parser.parse(value);
                    }
                } else if (key.equals("apelidos")) {
                    // Splits on commas and semicolons, trims each part and keeps parts of at least
                    // 2 characters, then keeps the last 6 of those. A later apelidos line replaces
                    // the list instead of adding to it.
                    Iterable apelidoParts = StringUtils.split(value, new char[]{',', ';'});
                    ArrayList apelidos = new ArrayList(CollectionUtils.sizeOrDefault(apelidoParts, 10));
                    for (Object obj : apelidoParts) {
                        apelidos.add(StringUtils.trim((String) obj).toString());
                    }
                    ArrayList filtered = new ArrayList();
                    for (Object obj : apelidos) {
                        if (((String) obj).length() >= 2) {
                            filtered.add(obj);
                        }
                    }
                    apelidosList = CollectionsKt.takeLast(filtered, 6);
                } else if (key.equals("categoria")) {
                    categoria = StringsKt.take(value, 40);
                    hasIdentity = true;
                } else if (key.equals("explicacao")) {
                    // Each explicacao line overwrites the flag, so the last one decides whether
                    // the explanation is pending.
                    explanationPending = StringUtils.contains(TextSimilarity.normalizeText(value), "pendente", false);
                } else {
                    nextSection = currentSection;
                }
                currentSection = nextSection;
            } else {
                // The "none" section has no case, so unkeyed lines that follow keys such as nome
                // or onde are dropped. Question lines are joined with a space and re-trimmed, and
                // answer lines are joined with a space.
                switch (currentSection) {
                    case "summary":
                        if (summaryBuilder.length() > 0) {
                            summaryBuilder.append(' ');
                        }
                        summaryBuilder.append(processed);
                        break;
                    case "question":
                        String currentQ = currentQuestion.value != null ? currentQuestion.value : "";
                        currentQuestion.value = StringUtils.trim(new StringBuilder(currentQ).append(" ").append(processed).toString()).toString();
                        break;
                    case "answer":
                        if (currentAnswer.length() > 0) {
                            currentAnswer.append(' ');
                        }
                        currentAnswer.append(processed);
                        break;
                }
            }
        }

        // Stores the last open item, which no later pergunta line would flush.
        flushNote(currentQuestion, currentAnswer, guideItems, currentBounds, currentOrigin, currentSteps);

        if (guideItems.isEmpty()) {
            if (!hasSummary || !hasIdentity || (!explanationPending && StringUtils.isBlank(categoria) && StringUtils.isBlank(marca) && StringUtils.isBlank(codigoFoto))) {
                return null;
            }
        }

        // Text fields are trimmed here. modelo was already trimmed when it was read.
        return new ObjectRecord(
                StringUtils.trim(nome).toString(),
                StringUtils.trim(summaryBuilder.toString()).toString(),
                guideItems,
                apelidosList,
                StringUtils.trim(categoria).toString(),
                StringUtils.trim(marca).toString(),
                modelo,
                modeloConfirmado,
                certainty,
                explanationPending,
                photoHint,
                codigoFoto,
                deletedItems
        );
    }

    /**
     * Stores an item only when the question and the answer both have text after trimming, and
     * fewer than 40 items exist. From the 41st item on, items are dropped. The question is cut to
     * 160 characters and the answer to 700. Steps are deduplicated, keeping the last 12. Whether
     * or not an item is stored, all per-item state is reset and the origin goes back to AI, so
     * nothing leaks into the next question.
     */
    public static final void flushNote(ErrorHolder<String> currentQuestion, StringBuilder currentAnswer, ArrayList<GuideItem> guideItems, ErrorHolder<ItemBounds> currentBounds, ErrorHolder<ItemMeta> currentOrigin, ArrayList<String> currentSteps) {
        String question = currentQuestion.value == null ? null : StringUtils.trim(currentQuestion.value).toString();
        String answer = StringUtils.trim(currentAnswer.toString()).toString();

        if (question == null || question.length() == 0 || answer.length() <= 0 || guideItems.size() >= 40) {
            currentQuestion.value = null;
            currentAnswer.setLength(0);
            currentSteps.clear();
            currentBounds.value = null;
            currentOrigin.value = ItemMeta.AI;
            return;
        }

        guideItems.add(new GuideItem(
                StringsKt.take(question, 160),
                StringsKt.take(answer, 700),
                currentBounds.value,
                currentOrigin.value,
                CollectionsKt.takeLast(CollectionsKt.distinct(currentSteps), 12)
        ));

        currentQuestion.value = null;
        currentAnswer.setLength(0);
        currentSteps.clear();
        currentBounds.value = null;
        currentOrigin.value = ItemMeta.AI;
    }

    /**
     * Builds one item from stored note text. If parseNote finds items, the first one is copied
     * with origin AI_LEARNED. Otherwise the raw note text without onde and origem lines becomes
     * the answer, and the question is tidied into the item's question. Returns null when no text
     * remains.
     */
    public static GuideItem buildFallbackItem(String noteText, String question) {
        noteText.getClass();
        question.getClass();

        ObjectRecord guide = parseNote(noteText);
        ItemMeta origin = ItemMeta.AI_LEARNED;
        if (guide != null) {
            GuideItem firstItem = (GuideItem) CollectionsKt.firstOrNull(guide.items);
            if (firstItem != null) {
                return GuideItem.copy(firstItem, null, null, origin, 23);
            }
        }

        Iterable<String> iterable = StringUtils.lines(TRIM_PATTERN.replace(noteText, ""));
        ArrayList lines = new ArrayList();
        for (String line : iterable) {
            // Location and origin lines are left out of the answer text.
            Iterable ignoredKeys = (Iterable) SetsKt.setOf(new String[]{"onde", "origem"});
            String trimmed = StringUtils.trim(line).toString();
            // The key is lowercased with Locale.ROOT, so "Onde: ..." and "ORIGEM: ..." are left
            // out. Lines that are not keyed are always kept.
            MatchResult match = LINE_PATTERN.matchEntire(trimmed);
            String group;
            String key;
            if (match != null && (group = (String) match.getGroupValues().get(1)) != null) {
                key = group.toLowerCase(Locale.ROOT);
            } else {
                key = null;
            }
            if (!CollectionsKt.contains(ignoredKeys, key)) {
                // The untrimmed line is added, and the whole join is trimmed once afterwards.
                lines.add(line);
            }
        }

        String text = StringUtils.trim(CollectionUtils.joinToString(lines, " ", null, null, 0, null, 62)).toString();
        if (text.length() == 0) {
            return null;
        }

        String formatted = StringUtils.trim(question).toString();
        // Only the first character is uppercased, so "como ligo" becomes "Como ligo". An empty
        // question stays empty and becomes just "?".
        if (formatted.length() > 0) {
            String firstChar = StringUtils2.charAt(0, formatted);
            String upperFirstChar = firstChar.toUpperCase(Locale.ROOT);
            upperFirstChar.getClass();
            String sub = formatted.substring(1);
            formatted = upperFirstChar + sub;
        }

        if (!StringsKt.endsWith(formatted, "?", false)) {
            formatted = formatted.concat("?");
        }

        // The 160 character cut runs after the "?" is added, so a longer question loses its final
        // "?".
        String normalizedQuestion = StringsKt.take(formatted, 160);
        String normalizedAnswer = StringsKt.take(text, 700);

        return new GuideItem(normalizedQuestion, normalizedAnswer, null, origin, 20);
    }

    /**
     * Equal strings always match, and an empty pair matches here. Otherwise a word starting with
     * an uppercase character, such as a marker, matches only itself, and words shorter than 4
     * never match loosely. Longer words must share a case-insensitive prefix of at least max(4,
     * shorter length - 2). For "aumenta" and "aumentar" that is 7 >= 5, a match. For "desligar"
     * and "desligue" it is 6 >= 6, a match. For "ligar" and "lista" it is 2, no match.
     */
    public static boolean isSimilarWord(String a, String b) {
        if (Intrinsics.areEqual(a, b)) return true;
        if (Character.isUpperCase(StringsKt.first(a)) || Character.isUpperCase(StringsKt.first(b))) return false;
        if (a.length() < 4 || b.length() < 4) return false;

        // Length of the common prefix, not splitting a surrogate pair.
        int limit = Math.min(a.length(), b.length());
        int i = 0;
        while (i < limit) {
            if (!CharsKt.equals(a.charAt(i), b.charAt(i), false)) break;
            i++;
        }

        // If the shared prefix ends on the high half of a surrogate pair, it is shortened by one
        // so the pair is not split. When nothing is shared, index -1 falls outside the range that
        // hasSurrogatePairAt checks.
        int len = i - 1;
        if (StringsKt.hasSurrogatePairAt(a, len) || StringsKt.hasSurrogatePairAt(b, len)) {
            i--;
        }

        return i >= Math.max(4, Math.min(a.length(), b.length()) - 2);
    }

    /**
     * Tokenizes the item's question and answer again on every call. Each query token adds 3 for a
     * similar word in the question, or else 1 for one in the answer. The OPPOSITES check uses
     * exact token equality, not isSimilarWord. Example: tokens [MAIS, VOLUME] against the question
     * "Como diminuo o volume?", which gives [MENOS, VOLUME]: VOLUME adds 3, and MAIS loses 2
     * because MENOS is present and MAIS is not, so the total is 1 if the answer lacks MAIS. Totals
     * can go below zero.
     */
    public static int scoreItem(List tokens, GuideItem item) {
        item.getClass();
        List questionTokens = tokenize(item.question);
        List answerTokens = tokenize(item.answer);
        int totalScore = 0;

        for (Object tokenObj : tokens) {
            String token = (String) tokenObj;
            // A match in the question counts 3, a match only in the answer counts 1.
            int score = 0;
            boolean inQuestion = false;
            for (Object questionToken : questionTokens) {
                if (isSimilarWord(token, (String) questionToken)) {
                    inQuestion = true;
                    break;
                }
            }
            if (inQuestion) {
                score = 3;
            } else {
                for (Object answerToken : answerTokens) {
                    if (isSimilarWord(token, (String) answerToken)) {
                        score = 1;
                        break;
                    }
                }
            }

            totalScore += score;
            String oppositeTarget = OPPOSITES.get(token);
            if (oppositeTarget != null && questionTokens.contains(oppositeTarget) && !questionTokens.contains(token)) {
                totalScore += -2;
            }
        }

        return totalScore;
    }
}
