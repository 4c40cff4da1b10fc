// Stands in for R8's merged static holder lo0: a() is material3's internal ProvideContentColorTextStyle (Kotlin-internal, mangled name).
@file:JvmName("lo0")

package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** ProvideContentColorTextStyle(Color(color), textStyle, content); color is the packed Color value. */
@Composable
fun a(color: Long, textStyle: TextStyle, content: @Composable () -> Unit) {
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides Color(color.toULong()),
        LocalTextStyle provides mergedStyle,
        content = content
    )
}
