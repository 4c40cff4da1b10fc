package unnamed

import java.text.Normalizer

/**
 * What the note store decides about a text before saving it: whether it must not be kept (a
 * password, a code, a card number) and which group it goes in. The groups follow the same words
 * as ExplanationStore.classifyCategory (still in src/pending), title first, then the start of the
 * body.
 */
object NoteClassifier {
    private val sensitive = Regex(
        "\\b(senha|senhas|codigo de (verificacao|seguranca|acesso)|codigo (sms|pix)|cvv|cvc|pin|token|numero do cartao)\\b" +
            "|\\b(\\d[ .-]?){13,19}\\b",
    )

    private val rules: List<Pair<Regex, NamedItem>> = listOf(
        "remedio|remedios|comprimido|capsula|gotas|pressao|medico|medica|consulta|exame|receita medica|bula|insulina|curativo" to NamedItem.HEALTH,
        "receita de|receita do|receita da|bolo|torta|pao|xicara|colher de|ingredientes|modo de preparo|assar|forno a|massa|tempero|feijao|arroz|frango|doce|biscoito|sopa" to NamedItem.RECIPE,
        "ar condicionado|micro ondas|microondas|maquina de lavar|lava roupas|geladeira|forno|fogao|ventilador|chuveiro|liquidificador|cafeteira|ferro de passar|air fryer|fritadeira|batedeira|aspirador" to NamedItem.APPLIANCE,
        "controle|tv|televisao|celular|aparelho|radio|portao|decodificador|antena|wifi|roteador|impressora|tablet|computador|caixa de som" to NamedItem.DEVICE,
        "conta|boleto|vencimento|fatura|pagar|banco" to NamedItem.BILL,
        "documento|cpf|rg|carteira de identidade|inss|aposentadoria|cartorio|contrato|certidao" to NamedItem.PAPERS,
        "furadeira|parafusadeira|martelo|alicate|chave de fenda|ferramenta|serrote|trena" to NamedItem.TOOL,
        "oculos|relogio|bengala|aparelho auditivo|dentadura|chaveiro|bolsa" to NamedItem.PERSONAL,
        "embalagem|rotulo|produto|validade do produto|lata de|pacote de" to NamedItem.PRODUCT,
        "manual|como fazer|passo a passo|primeiro|depois|aperte|toque|abra|instrucoes" to NamedItem.HOWTO,
    ).map { (words, category) -> Regex("\\b($words)\\b") to category }

    /** Lower case, without accents, runs of spaces as one. */
    private fun normalize(text: String): String =
        Normalizer.normalize(text.lowercase(), Normalizer.Form.NFD)
            .replace(Regex("\\p{M}+"), "")
            .replace(Regex("\\s+"), " ")
            .trim()

    /** True when [text] holds a password, a code or a card number: such a note is not saved. */
    @JvmStatic
    fun shouldSkip(text: String): Boolean = sensitive.containsMatchIn(normalize(text))

    /** The group of a note: the first rule the title matches, else the first 600 characters of the body, else OTHER. */
    @JvmStatic
    fun classify(title: String, body: String): NamedItem {
        val t = normalize(title)
        rules.firstOrNull { it.first.containsMatchIn(t) }?.let { return it.second }
        val b = normalize(body.take(600))
        return rules.firstOrNull { it.first.containsMatchIn(b) }?.second ?: NamedItem.OTHER
    }
}
