/*
 * True when pressed, or when the given generation differs from id.
 */
package unnamed

class PressedChangedPredicate(
    private val id: Long,
) : (Boolean, Long) -> Boolean {
    override operator fun invoke(pressed: Boolean, changed: Long): Boolean {
        return pressed || changed != id
    }
}
