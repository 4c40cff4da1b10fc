// Stands in for material3's private AlertDialog paddings (AlertDialogKt's TitlePadding), which Java
// cannot read; the library's own value is read by reflection.
package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** The paddings AlertDialog's content uses around its slots. */
object DialogPaddings {
    /** The padding below an alert dialog's title (the library's TitlePadding). */
    @JvmField
    val TitlePadding: PaddingValues = Class.forName("androidx.compose.material3.AlertDialogKt").getDeclaredField("TitlePadding")
        .apply { isAccessible = true }.get(null) as PaddingValues
}
