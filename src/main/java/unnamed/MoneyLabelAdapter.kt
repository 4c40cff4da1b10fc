package unnamed

/** How BillParser.describe lists an amount among several (kind 0): in words, "dez reais". */
class MoneyLabelAdapter(@JvmField val kind: Byte) : (Any?) -> CharSequence {
    override fun invoke(hit: Any?): CharSequence = DateValueParser.centsToCurrencyWords((hit as MoneyHit).cents)
}
