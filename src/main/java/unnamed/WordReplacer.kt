package unnamed

/**
 * A word put right (EventActionFunction's last kind, from a map of words heard to words
 * meant): [core], the word without the punctuation around it, becomes [replacement] in [word], and
 * the punctuation stays ("tv," with "TV" gives "TV,").
 */
object WordReplacer {
    @JvmStatic
    fun replace(word: String, core: String, replacement: String): String = word.replaceFirst(core, replacement)
}
