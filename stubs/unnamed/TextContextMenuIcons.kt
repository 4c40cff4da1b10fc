// Stands in for what foundation 1.9.4's text context menu (DefaultTextContextMenuDropdownProvider.android.kt)
// keeps out of Java's reach, for DrawableContent and DrawableLambda, the first commit's copies of its
// text-classification item's icon lambda: TextContextMenuHelperApi28 is file-private and its
// IconBox(Drawable) private (the access$IconBox accessor is synthetic), so IconBox is reached by
// reflection; and the boxed Color the lambda is given is read through Color.value (unbox-impl, a name
// javac cannot call).
@file:JvmName("TextContextMenuIcons")

package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import java.lang.reflect.Method

private val helperClass: Class<*> by lazy {
    Class.forName("androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28")
}
private val helper: Any by lazy {
    helperClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
}
private val iconBox: Method by lazy {
    ReflectiveCalls.method(helperClass, "IconBox", Drawable::class.java, Composer::class.java, Int::class.javaPrimitiveType)
}

/** The packed value of a boxed Color. */
fun colorValue(color: Any?): Long = (color as Color).value.toLong()

/** TextContextMenuHelperApi28.IconBox: [drawable] drawn in the menu item's icon box. */
fun IconBox(drawable: Drawable, composer: Composer, changed: Int) {
    ReflectiveCalls.invoke(iconBox, helper, drawable, composer, changed)
}
