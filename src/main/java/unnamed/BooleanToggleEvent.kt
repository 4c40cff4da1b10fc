package unnamed

/** A switch turned on or off ([value] is its new state), as BooleanCallbackAdapter hands it on. */
class BooleanToggleEvent(@JvmField val value: Boolean)
