// Stands in for material3's ThumbNode (private in the library): the node that Switch's
// ThumbElement creates and updates. Only the state the element reads and writes is kept here.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier

/** The switch thumb's node; [unused] is the int the first commit's constructor call passes. */
class ThumbNode(@Suppress("UNUSED_PARAMETER") unused: Int) : Modifier.Node() {
    /** Where the thumb's press interactions come from. */
    @JvmField var interactionSource: InteractionSource? = null
    /** Whether the switch is on. */
    @JvmField var checked: Boolean = false
    /** The spec the thumb's size animates with. */
    @JvmField var animationSpec: AnimationSpec<Float>? = null
    /** The thumb's size when off, NaN until known. */
    @JvmField var uncheckedSize: Float = Float.NaN
    /** The thumb's size when on, NaN until known. */
    @JvmField var checkedSize: Float = Float.NaN
    /** Animates the size towards [checkedSize]; made once that size is known. */
    @JvmField var checkedSizeDp: Animatable<Float, AnimationVector1D>? = null
    /** Animates the size towards [uncheckedSize]; made once that size is known. */
    @JvmField var uncheckedSizeDp: Animatable<Float, AnimationVector1D>? = null
}
