package unnamed

/** How BillParser.describe lists a date among several (kind 0): as a due date is said, "10 de maio". */
class DateLabelAdapter(@JvmField val kind: Byte) : (Any?) -> CharSequence {
    override fun invoke(hit: Any?): CharSequence = BillParser.formatDueDate(hit as DateHit)
}
