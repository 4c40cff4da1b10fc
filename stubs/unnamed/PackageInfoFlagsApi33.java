// Stands in for R8's API-33 outline that builds PackageManager.PackageInfoFlags.of(0).
package unnamed;

import android.content.pm.PackageManager;

public final class PackageInfoFlagsApi33 {
    private PackageInfoFlagsApi33() {
    }

    /** No flags: the package's basic info. */
    public static PackageManager.PackageInfoFlags create() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
