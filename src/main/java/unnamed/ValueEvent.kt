package unnamed

// What TypedMapper's last case (a kind no caller uses) reads and makes; R8 left no other trace of them.

/** An event carrying a [value]. */
class ValueEvent(@JvmField val value: Any?)

/** A [value] handed on wrapped. */
class ValueWrapper(@JvmField val value: Any?)
