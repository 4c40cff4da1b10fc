package unnamed

/** Why the Announcer says nothing this time ("modo silencioso", "em ligação"...), as it logs it. */
class SilentReason(@JvmField val reason: String)
