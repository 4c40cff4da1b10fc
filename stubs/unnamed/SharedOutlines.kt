// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
@file:JvmName("SharedOutlines")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

fun wrapNumber(n: Int, prefix: String, suffix: String): String = prefix + n + suffix

/** modifier.background(color, RoundedCornerShape(radius.dp)).padding(padding.dp). */
fun decorate(radius: Float, modifier: Modifier, color: Long, padding: Float): Modifier =
    modifier.background(Color(color.toULong()), RoundedCornerShape(radius.dp)).padding(padding.dp)
