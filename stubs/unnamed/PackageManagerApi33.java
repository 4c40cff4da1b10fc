// Stands in for R8's API-33 outline of PackageManager.getPackageInfo(String, PackageInfoFlags),
// kept apart so older systems never load the flags class.
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageManagerApi33 {
    private PackageManagerApi33() {
    }

    /** The package's info; throws NameNotFoundException when it is not installed. */
    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName, PackageManager.PackageInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flags);
    }
}
