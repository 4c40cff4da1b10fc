/*
 * Records whether any semantics value passed in is this very Shape instance, compared by
 * reference.
 */
package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.SemanticsPropertyKey as SemanticsKey

class ValueMatchListener(private val shape: Shape) : KeyValueSetter {
  var found = false

  override fun <T> putValue(key: SemanticsKey<T>, value: T) {
    if (value === shape) found = true
  }
}
