/*
 * Suspending identity function that returns the given Boolean unchanged.
 */
package unnamed

suspend fun PressedResultCoroutine(value: Boolean): Boolean {
    return value
}
