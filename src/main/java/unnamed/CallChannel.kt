package unnamed

/**
 * How a call is placed. The order is the one the confirmation sentence switches on by ordinal:
 * 0 a plain phone call, 1 a WhatsApp voice call, 2 a WhatsApp video call. The companion's
 * patterns read a normalized request (lower case, no accents).
 */
enum class CallChannel {
    PHONE,
    WHATSAPP_VOICE,
    WHATSAPP_VIDEO;

    companion object {
        /** Words asking for a video call. */
        @JvmField
        val videoWords = Regex("\\b(chamada de video|video ?chamada|video ligacao|por video|de video|com video|video)\\b")

        /** Words asking for WhatsApp. */
        @JvmField
        val voiceWords = Regex("\\b(pelo whatsapp|no whatsapp|por whatsapp|pelo zap|no zap|pelo zapzap|no zapzap|whatsapp|zapzap|zap|uats|wats)\\b")

        /** Words that still make the rest of a sentence a call request. */
        @JvmField
        val requestWords = Regex("\\b(liga|ligar|ligue|ligacao|telefona|telefonar|telefone|chama|chamar|chamada|falar com)\\b")

        /**
         * "faz (uma) chamada de vídeo com X" (the live AI's model for a video call), "faz chamada pelo whatsapp com X",
         * "chamada (ligação) de vídeo com X", "videochamada pra X" (as the request, not within one: "como faço uma chamada de
         * vídeo" is a lesson's): said as "liga pra X" before [targetPhrase] reads it.
         */
        @JvmField
        val makeCallWords = Regex("\\b(?:(?:faz|fazer|faca)(?: uma)? (?:chamada de video|video ?chamada|chamada)|^(?:chamada|ligacao) de video|^video ?chamada)(?: (?:pelo|no|por) (?:whatsapp|zap|zapzap))?(?: (?:com|pra|para|pro)(?: a| o)?)?\\b")

        /** "pode ligar", "liga sim", "sim, liga": a yes to "Quer que eu ligue…?" (normalised). */
        @JvmField
        val callYesWords = Regex("^(?:sim )?(?:pode )?(?:liga|ligar)(?: sim)?$")

        /** "liga para X", "faz uma chamada pro X": the last group is the request, from its verb to who to call. */
        @JvmField
        val targetPhrase = Regex("\\b((?:liga|ligar|ligue|telefona|telefonar|chama|chamar|faz uma chamada|fazer uma chamada|faca uma chamada)\\s+(?:(?:para|pra|pro|pros|pras|a|o)\\s+)?.+)$")
    }
}
