/*
 * Decides how a location answer combines with a known neighbourhood or city, and whether a
 * location text is too vague. mergeAddress keeps, replaces or extends the known place depending on
 * the normalized answer. isVagueLocation treats text as vague unless it holds a digit or a word
 * from STREET_WORDS.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;

public final class AddressHelper {
    /**
     * Whole words that mark a concrete place; entries are lowercase and unaccented and are
     * compared against the space-split words of the normalized text.
     */
    public static final Set<String> STREET_WORDS = ArraysKt.toSet(new String[]{"rua", "avenida", "av", "travessa", "praca", "bairro", "rodovia", "estrada", "br", "numero", "esquina", "beco", "vila", "farmacia", "drogaria", "banco", "caixa", "loterica", "bradesco", "itau", "sicoob", "santander", "escola", "colegio", "creche", "faculdade", "universidade", "hospital", "posto", "upa", "ubs", "clinica", "laboratorio", "dentista", "medico", "consultorio", "igreja", "capela", "mercado", "supermercado", "mercearia", "padaria", "acougue", "feira", "loja", "shopping", "restaurante", "lanchonete", "pizzaria", "sorveteria", "bar", "hotel", "pousada", "prefeitura", "camara", "forum", "cartorio", "rodoviaria", "correios", "delegacia", "cemiterio", "velorio", "cras", "inss", "aeroporto", "oficina", "borracharia", "salao", "academia", "quadra", "campo", "estadio", "ginasio", "clube", "parque", "praia", "cachoeira", "sitio", "fazenda", "corrego", "casa", "centro", "trabalho", "servico", "ponto", "terminal", "estacao", "sindicato", "secretaria", "lotacao", "cooperativa"});
    /**
     * Applied with matches, so the entire normalized answer must fit, e.g. "so isso" or "na cidade
     * mesmo", meaning no address is added.
     */
    public static final Regex NO_ADDRESS_PATTERN = new Regex("^(e )?(so|somente|apenas)( (a|na|o|no))?( (cidade|isso|la))?( mesmo)?$|^(so isso|nao sei|nao|qualquer lugar|tanto faz|na cidade( mesmo)?|a cidade( mesmo)?|nenhum|la mesmo)$");

    public static String mergeAddress(String bairroOuCidade, String novaRespostaNorm) {
        // Null check: a null place throws NullPointerException before any work.
        bairroOuCidade.getClass();
        // Trailing '.', '!' and '?' are stripped after trimming, so "Rua A." becomes "Rua A".
        String cru = StringsKt.trimEnd(StringsKt.trim(novaRespostaNorm).toString(), '.', '!', '?');
        String norm = TextSimilarity.normalizeText(cru);
        if (StringsKt.isBlank(norm) || NO_ADDRESS_PATTERN.matches(norm)) {
            return bairroOuCidade;
        }
        // If the answer already names the place, it is returned alone; otherwise, e.g. "Rua A"
        // with "Centro", the result is "Rua A, Centro".
        if (StringsKt.contains(norm, TextSimilarity.normalizeText(bairroOuCidade), false)) {
            return cru;
        }
        return MathTextUtils.concat3(cru, ", ", bairroOuCidade);
    }

    public static boolean isVagueLocation(String text) {
        text.getClass();
        String norm = TextSimilarity.normalizeText(text);
        if (StringsKt.isBlank(norm)) return false;
        for (int i = 0; i < norm.length(); i++) {
            if (Character.isDigit(norm.charAt(i))) {
                return false;
            }
        }
        List palavras = StringsKt.split(norm, new char[]{' '}, false, 0);
        if (palavras.isEmpty()) return true;
        Iterator iterator = palavras.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return true;
            }
            Object next = iterator.next();
            if (STREET_WORDS.contains((String) next)) return false;
        }
    }
}
