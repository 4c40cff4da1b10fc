package unnamed

/**
 * ChatTextNormalizer's rewrite of an amount in reais (kind 1): "R$ 1.234,56" said in words
 * (DateValueParser.centsToCurrencyWords); an amount it cannot read stays as written.
 */
class CurrencyFormatter(@JvmField val kind: Byte) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence =
        DateValueParser.parseMoneyToCents(match.groupValues[1])?.let { DateValueParser.centsToCurrencyWords(it) } ?: match.value
}
