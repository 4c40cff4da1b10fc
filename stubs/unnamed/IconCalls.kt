// Stands in for material3's Icon(painter, contentDescription, modifier, tint) under the shape R8 left
// in the decompiled Java composables (SendButtonLambda): the real Icon's JVM name is mangled (the
// Color tint). Java reaches it through IconCalls.java.
@file:JvmName("IconCallsKt")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** material3 Icon: a null modifier is Modifier, and a packed tint of 0 is the content colour (Icon's default). */
@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Long = 0L) {
    Icon(
        painter,
        contentDescription,
        modifier ?: Modifier,
        if (tint == 0L) LocalContentColor.current else Color(tint.toULong()),
    )
}
