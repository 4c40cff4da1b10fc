package unnamed

/**
 * One end of a route: the name said for it, the address handed to the maps app (null for
 * "onde você está", the current location, which the link then leaves out) and the saved place it
 * came from, if any.
 */
data class DestinationState(
    @JvmField val name: String,
    @JvmField val address: String?,
    @JvmField val place: StatusItem?,
) {
    /** The saved place, under the name the assistant reads it by. */
    @JvmField val status: StatusItem? = place

    /** What the maps link names this end by: its address. */
    @JvmField val placeName: String? = address
}
