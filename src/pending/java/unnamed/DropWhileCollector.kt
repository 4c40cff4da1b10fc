package unnamed

class DropWhileCollector<T>(
  private val flag: BooleanFlag,
  private val downstream: FlowCollector2<T>,
  private val predicate: suspend (T) -> Boolean,
) : FlowCollector2<T> {
  override suspend fun emit(value: T) {
    // After the first value fails the predicate, all later values pass unchecked.
    if (flag.value) downstream.emit(value)
    else if (!predicate(value)) {
      flag.value = true
      downstream.emit(value)
    }
  }
}
