package unnamed

import androidx.compose.ui.graphics.Color

/** The emergency screen's colours, packed as Compose keeps them (Color.value), for the decompiled Java. */
object ColorConstants {
    private fun packed(argb: Long): Long = Color(argb).value.toLong()

    /** Emergency red: the title, the "Avisar" cards and the 192 button. */
    @JvmField val EMERGENCY: Long = packed(0xFFC62828)

    /** The theme's primary blue ("Escolher contato de confiança"). */
    @JvmField val PRIMARY: Long = packed(0xFF1F4E8C)

    /** A mid blue: "SMS" and "Onde estou agora". */
    @JvmField val SECONDARY: Long = packed(0xFF2F6FB5)

    /** Green: "Ligar". */
    @JvmField val CALL: Long = packed(0xFF2E7D32)

    /** Dark grey: the 193 and 190 buttons. */
    @JvmField val NEUTRAL: Long = packed(0xFF455A64)

    /** Light grey behind each contact's card. */
    @JvmField val CARD_BACKGROUND: Long = packed(0xFFF1F3F6)

    /** Grey text: the hint when no contact is trusted. */
    @JvmField val MUTED_TEXT: Long = packed(0xFF5F6B7A)

    /** Grey text: the privacy note at the bottom. */
    @JvmField val FOOTNOTE: Long = packed(0xFF6B7280)

    // The Lab colour space copy (LabColorSpace).

    /** The D50 white point as XYZ (Compose's Illuminant.D50Xyz), against which Lab values are measured. */
    @JvmField val WHITE_POINT: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)
}
