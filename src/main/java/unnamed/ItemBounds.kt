package unnamed

/**
 * Where a guide item sits on a saved object's photos: the number of the photo ([photoIndex], 1 to
 * 9) and the box ([left], [top], [right], [bottom], fractions of the photo from 0 to 1), with how
 * sure the AI is of it ([confidence]). The guide's text writes it as
 * `Onde: foto N [top, left, bottom, right] certeza alta` in thousandths, as the prompts ask
 * (`[ymin, xmin, ymax, xmax]`).
 */
data class ItemBounds(
    @JvmField val photoIndex: Int,
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val confidence: UrgencyLevel,
) {
    // The assistant asks whether an item can be shown on its photo.

    /** Whether the box has been placed: it covers some area (a box never set is all zeros). */
    fun isSet(): Boolean = right > left && bottom > top

    /** Whether the box can be drawn: photo 1 to 9, a placed box, inside the photo (0 to 1). */
    fun isValid(): Boolean =
        photoIndex in 1..9 && isSet() && left >= 0f && top >= 0f && right <= 1f && bottom <= 1f

    companion object {
        /** A number of an `Onde:` box, `0.12` or `120` (RemoteCommandParser.parseNote). */
        @JvmField
        val NUMBER_PATTERN = Regex("-?\\d+(?:\\.\\d+)?")

        /** The photo an `Onde:` line names (`foto 2`), in normalized text; group 1 is its number. */
        @JvmField
        val LABEL_PATTERN = Regex("foto\\s*(\\d)")
    }
}
