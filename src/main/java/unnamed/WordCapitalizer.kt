package unnamed

/**
 * ChatTextNormalizer's rewrite of one word (kind 1): a chat abbreviation becomes its word
 * (ChatTextNormalizer.EXPANSIONS, "vc" -> "você"), capitalised when the abbreviation was; other words stay.
 */
class WordCapitalizer(@JvmField val kind: Byte) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        val word = match.value
        val expansion = ChatTextNormalizer.EXPANSIONS[word.lowercase()] ?: return word
        return if (word.first().isUpperCase()) expansion.replaceFirstChar { it.uppercaseChar() } else expansion
    }
}
