// Stands in for the R8-renamed holder of the module install API's features (Play services keeps them in com.google.android.gms.internal.base.zav.zab).
package unnamed;

import com.google.android.gms.common.Feature;

public final class ModuleInstallFeatures {
    private ModuleInstallFeatures() {}

    /** The features the module install service offers, as the library lists them. */
    public static final Feature[] FEATURES = com.google.android.gms.internal.base.zav.zab;
}
