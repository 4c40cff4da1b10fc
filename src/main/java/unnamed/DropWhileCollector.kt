/*
 * Forwards values to downstream starting at the first one the predicate rejects; once the shared
 * flag is set, later values skip the predicate.
 */
package unnamed

class DropWhileCollector<T>(
  private val flag: kotlin.jvm.internal.Ref.BooleanRef,
  private val downstream: kotlinx.coroutines.flow.FlowCollector<T>,
  private val predicate: suspend (T) -> Boolean,
) : kotlinx.coroutines.flow.FlowCollector<T> {
  override suspend fun emit(value: T) {
    if (flag.element) downstream.emit(value)
    else if (!predicate(value)) {
      flag.element = true
      downstream.emit(value)
    }
  }
}
