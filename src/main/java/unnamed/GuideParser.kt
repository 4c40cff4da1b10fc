package unnamed

/**
 * Reads an object's guide from text: the AI's labelled answer about a photo, or a saved object's
 * note (the text [ObjectRecord.toDisplayText] writes). Lines `Nome:`, `Apelidos:`, `Categoria:`,
 * `Marca:`, `Modelo:`, `Certeza:`, `Resumo:`, `Dica da foto:`, `Código da foto:`, `Explicação:`,
 * `Apagada:` describe the object; each `Pergunta:` opens an item with its `Resposta:`, `Passo:`,
 * `Onde:` and `Origem:` lines. A line without a label continues the summary, question or answer
 * before it.
 *
 * The first commit reads this format in RemoteCommandParser.parseNote / buildFallbackItem /
 * isPhotoSaved, a file that still waits in src/pending; its callers in the object files name the
 * reader GuideParser (and NoteParser). These follow the same rules and limits.
 */
object GuideParser {
    private val line = Regex(
        "^(nome|apelidos|categoria|marca|modelo|certeza|resumo|dica da foto|foto|codigo da foto|código da foto|explicacao|explicação|apagada|pergunta|resposta|passo|onde|origem)\\s*[:\\-–]\\s*(.*)$",
        RegexOption.IGNORE_CASE,
    )
    private val bullet = Regex("^[\\s*#>•-]+")
    private val number = Regex("-?\\d+(?:\\.\\d+)?")

    /** Whether [summary] is still the placeholder of a photo kept without an explanation. */
    @JvmStatic
    fun isPhotoSaved(summary: String): Boolean = summary.trim().contains("Foto guardada")

    /**
     * The guide in [text], or null when it holds no item and no object (no summary, or no name,
     * brand or category, unless it says the explanation is pending or gives a photo code).
     */
    @JvmStatic
    fun parse(text: String): ObjectRecord? {
        var name = ""; var category = ""; var brand = ""; var model = ""; var tip = ""; var photoId = ""
        var confirmed = false; var pending = false; var hasSummary = false; var hasIdentity = false
        var certainty: UrgencyLevel? = null
        var aliases = emptyList<String>()
        val summary = StringBuilder()
        val removed = ArrayList<String>()
        val items = ArrayList<GuideItem>()
        var question: String? = null
        val answer = StringBuilder()
        val steps = ArrayList<String>()
        var region: ItemBounds? = null
        var origin = ItemMeta.AI
        var section = "summary"
        fun flush() {
            val q = question?.trim().orEmpty()
            val a = answer.toString().trim()
            if (q.isNotEmpty() && a.isNotEmpty() && items.size < 40) {
                items += GuideItem(q.take(160), a.take(700), region, origin, steps.distinct().takeLast(12))
            }
            question = null; answer.setLength(0); steps.clear(); region = null; origin = ItemMeta.AI
        }
        for (raw in text.lines()) {
            val content = raw.replace(bullet, "").replace("*", "").trim()
            if (content.isEmpty()) continue
            val match = line.matchEntire(content)
            if (match == null) {
                when (section) {
                    "summary" -> summary.append(if (summary.isEmpty()) "" else " ").append(content)
                    "question" -> question = "${question.orEmpty()} $content".trim()
                    "answer" -> answer.append(if (answer.isEmpty()) "" else " ").append(content)
                }
                continue
            }
            val key = TextSimilarity.normalizeText(match.groupValues[1])
            val value = match.groupValues[2].trim()
            val normalized = TextSimilarity.normalizeText(value)
            section = "none"
            when (key) {
                "nome" -> { name = value.take(40); hasIdentity = true }
                "marca" -> { brand = value.take(40); hasIdentity = true }
                "categoria" -> { category = value.take(40); hasIdentity = true }
                "modelo" -> {
                    confirmed = listOf("nao confirmad", "provavel", "talvez", "parece").none { it in normalized }
                    model = value.replace(Regex("\\(?n[ãa]o confirmado\\)?", RegexOption.IGNORE_CASE), "").trim().replace('.', ',').take(40)
                    if (model.isBlank() || TextSimilarity.normalizeText(model).startsWith("nao ")) { model = ""; confirmed = false }
                }
                "certeza" -> if (question == null) certainty = UrgencyLevel.Parser.parse(value)
                "resumo" -> { summary.append(value); hasSummary = true; section = "summary" }
                "foto", "dica da foto" -> tip = if (value.isBlank() || normalized.startsWith("boa")) "" else value.take(120)
                "codigo da foto" -> photoId = value.take(32)
                "explicacao" -> pending = "pendente" in normalized
                "apagada" -> if (value.isNotBlank()) removed += value.take(160)
                "apelidos" -> aliases = value.split(',', ';').map { it.trim() }.filter { it.length >= 2 }.takeLast(6)
                "pergunta" -> { flush(); question = value; section = "question" }
                "resposta" -> { answer.append(value); section = "answer" }
                "passo" -> if (question != null && value.isNotBlank()) steps += value.take(300)
                "origem" -> if (question != null) origin = when {
                    "corrig" in normalized -> ItemMeta.USER_FIXED
                    "confirm" in normalized || "voce" in normalized -> ItemMeta.USER
                    "aprend" in normalized -> ItemMeta.AI_LEARNED
                    else -> ItemMeta.AI
                }
                "onde" -> if (question != null) region = bounds(value)
            }
        }
        flush()
        if (items.isEmpty() && (!hasSummary || !hasIdentity ||
                (!pending && category.isBlank() && brand.isBlank() && photoId.isBlank()))) return null
        return ObjectRecord(name.trim(), summary.toString().trim(), items, aliases, category.trim(), brand.trim(),
            model, confirmed, certainty, pending, tip, photoId, removed)
    }

    /**
     * An `Onde:` line: `foto N [a, b, c, d]` (fractions, or thousandths when any is above 1.5) and
     * how sure; null for a box that is empty, inverted, over half the photo or a speck.
     */
    private fun bounds(value: String): ItemBounds? {
        val photo = Regex("foto\\s*(\\d)").find(TextSimilarity.normalizeText(value.substringBefore('[')))
            ?.groupValues?.get(1)?.toIntOrNull() ?: 1
        if ('[' !in value || ']' !in value) return null
        val numbers = number.findAll(value.substringAfter('[').substringBefore(']')).map { it.value.toFloat() }.toList()
        if (numbers.size != 4) return null
        val scale = if (numbers.any { it > 1.5f }) 1000f else 1f
        val (left, top, right, bottom) = numbers.map { (it / scale).coerceIn(0f, 1f) }
        val area = (bottom - top) * (right - left)
        if (right <= left || bottom <= top || area > 0.5f || area < 0.0002f) return null
        return ItemBounds(photo.coerceIn(1, 9), left, top, right, bottom,
            UrgencyLevel.Parser.parse(value.substringAfter(']')) ?: UrgencyLevel.MEDIUM)
    }

    /**
     * The AI's answer to [question] about a saved object as a guide item learned from it: the first
     * item of the answer when it is a guide; otherwise its text (without `Onde:`/`Origem:` lines)
     * under the question, capitalized and ending in "?". Null for an empty answer.
     */
    @JvmStatic
    fun parseAnswer(text: String, question: String): GuideItem? {
        parse(text)?.items?.firstOrNull()?.let { return GuideItem.copy(it, null, null, ItemMeta.AI_LEARNED, 23) }
        val answer = text.replace("*", "").lines().filter {
            line.matchEntire(it.trim())?.groupValues?.get(1)?.lowercase() !in setOf("onde", "origem")
        }.joinToString(" ").trim()
        if (answer.isEmpty()) return null
        val asked = question.trim().replaceFirstChar { it.uppercase() }.let { if (it.endsWith("?")) it else "$it?" }
        return GuideItem(asked.take(160), answer.take(700), null, ItemMeta.AI_LEARNED, 20)
    }
}
