// Stands in for androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl, whose classifyText-M8tDOmk is private and mangled.
package unnamed

import android.view.textclassifier.TextClassifier

open class PlatformSelectionBehaviorsImpl {
    open suspend fun classifyText(text: CharSequence?, range: Long, textClassifier: TextClassifier?) {}
}
