// Stands in for Compose UI graphics' ColorSpace as the decompiled copy of its Lab colour space (unnamed.LabColorSpace)
// extends it: the constructor (id, packed ColorModel, name) and xyzaToColor-JlNiLsg$ui_graphics_release have names javac
// cannot call or override; isWideGamut is Lab's own (true), which R8 dropped from the copy.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INAPPLICABLE_JVM_NAME")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** ColorSpace with its mangled members bridged for a Java subclass. */
abstract class LabColorSpaceBase(id: Int, model: Long, name: String) : ColorSpace(name, ColorModel(model), id) {
    /** Lab covers more than sRGB, as Compose's Lab says. */
    override val isWideGamut: Boolean
        get() = true

    /** xyzaToColor with the result as the packed Color value. */
    abstract fun xyzaToPackedColor(x: Float, y: Float, z: Float, a: Float, colorSpace: ColorSpace): Long

    @JvmName("xyzaToColor-JlNiLsg\$ui_graphics_release")
    override fun xyzaToColor(x: Float, y: Float, z: Float, a: Float, colorSpace: ColorSpace): Color =
        Color(xyzaToPackedColor(x, y, z, a, colorSpace).toULong())
}
