package unnamed

/** A switch's new [value], as GroupKeyHasher kind 2 hands it to its callback. */
class ValueChanged(@JvmField val value: Boolean)
