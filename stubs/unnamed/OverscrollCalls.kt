// Stands in for foundation's AndroidEdgeEffectOverscrollEffect constructor, whose Color parameter
// mangles it out of Java's reach (StateFactory2, the AndroidEdgeEffectOverscrollFactory copy,
// builds its effects through it; the class is internal to the library). The colour goes as its packed long.
@file:JvmName("OverscrollCalls")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

/** A new edge-effect overscroll in [context], glowing in the packed [glowColor] inside [glowDrawPadding]. */
fun edgeEffectOverscroll(
    context: Context, density: Density, glowColor: Long, glowDrawPadding: PaddingValues,
): OverscrollEffect = AndroidEdgeEffectOverscrollEffect(context, density, Color(glowColor.toULong()), glowDrawPadding)
