package unnamed

/**
 * The voices each AI provider offers by name (the Gemini API's prebuilt voices; OpenAI's realtime
 * voices), and the one a saved choice stands for.
 */
object VoiceCatalog {
    /** AppSettings' defaults: "Kore" for Gemini, "marin" for OpenAI. */
    private const val GEMINI_DEFAULT = "Kore"
    private const val OPENAI_DEFAULT = "marin"

    private val gemini = listOf(
        "Zephyr", "Puck", "Charon", "Kore", "Fenrir", "Leda", "Orus", "Aoede", "Callirrhoe", "Autonoe",
        "Enceladus", "Iapetus", "Umbriel", "Algieba", "Despina", "Erinome", "Algenib", "Rasalgethi",
        "Laomedeia", "Achernar", "Alnilam", "Schedar", "Gacrux", "Pulcherrima", "Achird",
        "Zubenelgenubi", "Vindemiatrix", "Sadachbia", "Sadaltager", "Sulafat",
    )
    private val openAi = listOf(
        "alloy", "ash", "ballad", "coral", "echo", "sage", "shimmer", "verse", "marin", "cedar",
    )

    @JvmStatic
    fun voices(provider: AiProvider): List<VoiceOption> =
        (if (provider == AiProvider.OPENAI) openAi else gemini).map { VoiceOption(it, it) }

    /**
     * The voice [saved] names among [provider]'s (case aside); the provider's default when
     * nothing or an unknown name is saved.
     */
    @JvmStatic
    fun voiceFor(provider: AiProvider, saved: String?): VoiceOption {
        val all = voices(provider)
        return all.firstOrNull { it.apiName.equals(saved?.trim(), ignoreCase = true) }
            ?: all.first { it.apiName == if (provider == AiProvider.OPENAI) OPENAI_DEFAULT else GEMINI_DEFAULT }
    }

    /** Gemini's and OpenAI's voices that sound male; the others (but OpenAI's neutral "alloy") sound female. */
    private val male = setOf(
        "puck", "charon", "fenrir", "orus", "enceladus", "iapetus", "umbriel", "algieba", "algenib",
        "rasalgethi", "alnilam", "schedar", "achird", "zubenelgenubi", "sadachbia", "sadaltager",
        "ash", "ballad", "echo", "verse", "cedar",
    )

    /**
     * Whether the voice [saved] names sounds male (the live AI then calls itself Samuca, otherwise
     * Samira); null when nothing or an unknown or neutral voice is saved.
     */
    @JvmStatic
    fun isMale(saved: String?): Boolean? {
        val name = saved?.trim()?.lowercase() ?: return null
        if (name == "alloy" || (gemini + openAi).none { it.lowercase() == name }) return null
        return name in male
    }
}
