package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** Questions about the other apps on the phone. */
object Packages {
    /** Whether the app [packageName] is installed (visible to this app). */
    fun isPackageInstalled(context: Context, packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }
}
