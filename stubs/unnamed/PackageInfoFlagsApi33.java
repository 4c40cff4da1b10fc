// Stands in for an R8-synthesized API-33 outline of the app's release build (no library holds it).
package unnamed;

import android.content.pm.PackageManager;

public final class PackageInfoFlagsApi33 {
    private PackageInfoFlagsApi33() {}

    /** API 33+: {@code PackageInfoFlags.of(0)}, no flags. */
    public static PackageManager.PackageInfoFlags create() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
