package unnamed

/**
 * ChatTextNormalizer's rewrite of a web address (kind 4): read aloud as "um link", not letter by letter.
 */
class UrlReplacer(@JvmField val kind: Byte) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence = "um link"
}
