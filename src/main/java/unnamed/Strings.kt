package unnamed

/** kotlin.text under the name the decompiled Java calls. */
object Strings {
    /** `text.isBlank()`. */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
