// Reaches Compose foundation 1.9.4's internal MagnifierElement for ItemListMapper's magnifier kind
// (textFieldMagnifier's platformMagnifier lambda with Modifier.magnifier inlined): its constructor takes value
// classes, so javac cannot call it. The other arguments are those textFieldMagnifier leaves to magnifier's
// defaults: no magnifier center, zoom NaN, unspecified size, corner radius and elevation, clipping on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.MagnifierElement
import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

object MagnifierCalls {
    /** MagnifierElement(sourceCenter, onSizeChanged, useTextDefault = true, platformMagnifierFactory = factory). */
    @JvmStatic
    fun element(
        sourceCenter: Function1<Density, Offset>,
        onSizeChanged: Function1<DpSize, Unit>,
        factory: PlatformMagnifierFactory,
    ): Modifier =
        MagnifierElement(
            sourceCenter, null, onSizeChanged, Float.NaN, true,
            DpSize.Unspecified, Dp.Unspecified, Dp.Unspecified, true, factory
        )
}
