/*
 * Parcelable holding extras, a feature array, a version number and a telemetry configuration.
 * writeToParcel writes them as numbered fields 1 to 4 inside one enclosing header, and CREATOR
 * builds instances back from a parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;

public final class ParcelableState extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableStateCreator();
    public Bundle extras;
    public Feature[] items;
    public ConnectionTelemetryConfiguration location;
    public int version;

    public ParcelableState() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginHeader(20293, dest);
        Bundle bundle = this.extras;
        // A null bundle writes nothing for field 1, not even its header.
        if (bundle != null) {
            int bundleHeader = ParcelWriter.beginHeader(1, dest);
            dest.writeBundle(bundle);
            ParcelWriter.finishHeader(bundleHeader, dest);
        }
        ParcelWriter.writeTypedArray(dest, 2, this.items, flags);
        int i = this.version;
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(i);
        ParcelWriter.writeParcelable(dest, 4, this.location, flags);
        // Closes the enclosing header opened in the first step; every field write must fall
        // between these two calls.
        ParcelWriter.finishHeader(header, dest);
    }

    public ParcelableState(int i) {
    }
}
