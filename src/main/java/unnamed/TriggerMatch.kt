package unnamed

/** A request to keep what the AI just said, found by [TriggerParser]: [text], what to keep it as (null: nothing said). */
class TriggerMatch(@JvmField val text: String?)
