package unnamed

/**
 * Where a guide item sits on a saved object's photos: the number of the photo ([photoIndex], 1 to
 * 9) and the box ([left], [top], [right], [bottom], fractions of the photo from 0 to 1), with how
 * sure the AI is of it ([confidence]). The guide's text writes it as
 * `Onde: foto N [left, top, right, bottom] certeza alta` in thousandths.
 */
data class ItemBounds(
    @JvmField val photoIndex: Int,
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val confidence: UrgencyLevel,
) {
    companion object {
        /** A number of an `Onde:` box, `0.12` or `120` (RemoteCommandParser.parseNote). */
        @JvmField
        val NUMBER_PATTERN = Regex("-?\\d+(?:\\.\\d+)?")

        /** The photo an `Onde:` line names (`foto 2`), in normalized text; group 1 is its number. */
        @JvmField
        val LABEL_PATTERN = Regex("foto\\s*(\\d)")
    }
}
