package unnamed

/** Spoken text made ready to match a whole-sentence pattern. */
object SpeechText {
    /**
     * [text] (already normalized) without a leading greeting ("oi", "bom dia"...), without
     * punctuation, with single spaces: "oi, como liga a tv?" gives "como liga a tv".
     */
    @JvmStatic
    fun clean(text: String): String =
        GreetingStripper.strip(text).replace(Regex("[\\p{P}]+"), " ").replace(Regex("\\s+"), " ").trim()
}
