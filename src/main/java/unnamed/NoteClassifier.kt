package unnamed

import java.text.Normalizer

/**
 * What the note store decides about a text before saving it: whether it must not be kept (a
 * password, a code, a card number) and which group it goes in (the saved explanations' groups,
 * ExplanationStore.classifyCategory).
 */
object NoteClassifier {
    private val sensitive = Regex(
        "\\b(senha|senhas|codigo de (verificacao|seguranca|acesso)|codigo (sms|pix)|cvv|cvc|pin|token|numero do cartao)\\b" +
            // A card's 14 to 19 digits; 13 are a mobile number with its country code ("+55 11 98888-7777").
            "|\\b(\\d[ .-]?){14,19}\\b",
    )

    /** Lower case, without accents, runs of spaces as one. */
    private fun normalize(text: String): String =
        Normalizer.normalize(text.lowercase(), Normalizer.Form.NFD)
            .replace(Regex("\\p{M}+"), "")
            .replace(Regex("\\s+"), " ")
            .trim()

    /** True when [text] holds a password, a code or a card number: such a note is not saved. */
    @JvmStatic
    fun shouldSkip(text: String): Boolean = sensitive.containsMatchIn(normalize(text))

    /** [shouldSkip] of a note's name and text; a name that is the text's start (its first line) is read once, as NoteStore reads it. */
    fun shouldSkip(title: String?, text: String): Boolean =
        shouldSkip(if (text.trim().startsWith(title.orEmpty().trim())) text else "${title.orEmpty()} $text")

    /** The group of a note: the first rule the title matches, else the first 600 characters of the body, else OTHER (ExplanationStore.classifyCategory). */
    @JvmStatic
    fun classify(title: String, body: String): NamedItem = ExplanationStore.classifyCategory(title, body)
}
