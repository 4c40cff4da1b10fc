/*
 * Parcelable value that holds a version code, a ConnectionResult and a zav payload, and writes
 * them in the SafeParcel field layout. writeToParcel opens an object header, writes field 1 as a
 * raw int and fields 2 and 3 as nested parcelables, then closes the header with the saved start
 * position. The field ids 1 to 3 are what a reader matches on.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class FeatureVersionParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FeatureVersionParcel> CREATOR = new mj5();
    public final ConnectionResult extra;
    public final zav features;
    public final int versionCode;

    public FeatureVersionParcel(int versionCode, ConnectionResult extra, zav features) {
        this.versionCode = versionCode;
        this.extra = extra;
        this.features = features;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // start is kept so that it can be handed back to oe3.m after the last field.
        int start = oe3.l(20293, parcel);
        // Field 1 is written by hand: a field header with id 1 and size 4, then the int itself.
        oe3.k(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        oe3.g(parcel, 2, this.extra, i);
        oe3.g(parcel, 3, this.features, i);
        oe3.m(start, parcel);
    }
}
