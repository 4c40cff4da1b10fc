/*
 * Singleton holder of regular expressions compiled once in the static initializer, used to pick
 * out dosages, pack counts, list numbering, trailing decoration, title-like lines and stopwords in
 * text.
 */
package unnamed;

import kotlin.text.Regex;

public final class MedicationPatterns {
    public static final MedicationPatterns instance;
    public static final Regex dosagePattern;
    public static final Regex packagingPattern;
    public static final Regex numberingPattern;
    public static final Regex decorationPattern;
    public static final Regex titlePattern;
    public static final Regex stopwordPattern;

    static {
        MedicationPatterns s = new MedicationPatterns();
        instance = s;

        // Matches amounts such as "500 mg", "2,5ml" or "10 mg/dose"; the final lookahead rejects a
        // unit that runs into further letters, as in "5 gx".
        dosagePattern = new Regex("\\b\\d+(?:[.,]\\d+)?\\s?(?:mg|mcg|\u00b5g|g|ml|ui|%)(?:\\s?/\\s?\\w+)?(?!\\w)");

        packagingPattern = new Regex("\\b\\d+\\s*(?:comprimidos?|capsulas?|c\u00e1psulas?|cp|caps|drageas?|dr\u00e1geas?|envelopes?|ampolas?|frascos?)\\b");

        numberingPattern = new Regex("^\\s*\\d+\\s*[).:-]\\s*");

        // Matches from the first run of two or more dashes, underscores or dots through to the end
        // of the line.
        decorationPattern = new Regex("[-_.]{2,}.*$");

        titlePattern = new Regex("^[\\p{L}][\\p{L} '-]*$");

        // Case-sensitive and written without accents, so it matches only lowercase, unaccented
        // words such as "lote" or "validade".
        stopwordPattern = new Regex("\\b(uso|oral|adulto|adultos|pediatrico|topico|nasal|comprimidos?|capsulas?|drageas?|revestidos?|venda|prescricao|medica|medico|medicamento|generico|lei|registro|reg|ms|farmac\\w*|responsavel|lote|validade|val|fab|fabricacao|cnpj|sac|industria|brasileira|contem|cada|embalagem|exija|atencao|tarja|receita|receituario|crm|dr|dra|paciente|nome|data|posologia|tomar|tome|gotas|solucao|suspensao|xarope|caixa|unidades?|blister|laboratorio|ltda|sa|endereco|rua|telefone|cep|dias?|vezes|horas?|manha|noite|tarde|jejum|refeicoes|apos|antes|durante|ao|dia|uso continuo|continuo|conservar|temperatura|ambiente|proteger|luz|umidade|crianca|criancas|alcance|leia|bula|informacoes|composicao|excipientes|qsp)\\b");
    }
}
