// Stands in for material3's ChipKt$leadingContent$1 (a private lambda of the library, named od0 by
// R8): a chip's leading icon, drawn with the icon colour as LocalContentColor.
package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color

/**
 * Runs [content] with LocalContentColor set to [color] (a packed Color), as
 * CompositionLocalProvider(LocalContentColor provides color, content) does; skips when nothing
 * changed.
 */
class od0(private val color: Long, private val content: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.startProvider(LocalContentColor provides Color(color.toULong()))
            content(composer, 0)
            composer.endProvider()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
