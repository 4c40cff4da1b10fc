// Stands in for an R8-synthesized API-33 outline of the app's release build (no library holds it).
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageManagerApi33 {
    private PackageManagerApi33() {}

    /** API 33+: {@code pm.getPackageInfo(packageName, flags)}. */
    public static PackageInfo getPackageInfo(PackageManager pm, String packageName, PackageManager.PackageInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, flags);
    }
}
