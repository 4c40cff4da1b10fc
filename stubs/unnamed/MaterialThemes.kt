// Stands in for material3's MaterialTheme with its default arguments (MaterialThemeKt.MaterialTheme with $default),
// taking the content as the ComposableLambda that decompiled Java holds.
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object MaterialThemes {
    /** MaterialTheme(colorScheme, shapes, typography) { content() }; a null [shapes] keeps the current shapes (the default). */
    @JvmStatic
    @Composable
    fun MaterialTheme(colorScheme: ColorScheme, shapes: Shapes?, typography: Typography, content: ComposableLambda) {
        androidx.compose.material3.MaterialTheme(colorScheme, shapes ?: MaterialTheme.shapes, typography) {
            content.invoke(currentComposer, 0)
        }
    }
}
