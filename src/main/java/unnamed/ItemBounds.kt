package unnamed

/**
 * Where a guide item sits on a saved object's photo: the number of its [label] (1 to 9) and the box
 * ([left], [top], [right], [bottom], fractions of the photo from 0 to 1), with how urgent the item
 * is ([level]).
 */
data class ItemBounds(
    @JvmField val label: Int,
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val level: UrgencyLevel,
)
