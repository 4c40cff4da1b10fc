// Stands in for the R8-made Parcelable.Creator of ParcelableState (Play services' connection info, zzk): reads back the SafeParcel object its writeToParcel writes (field 1 extras, 2 features, 3 version, 4 telemetry configuration).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableStateCreator implements Parcelable.Creator<ParcelableState> {
    /** Reads a ParcelableState; unknown fields are skipped, absent ones stay null or 0. */
    @Override
    public ParcelableState createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ParcelableState state = new ParcelableState();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    state.extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    state.items = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 3:
                    state.version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    state.location = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return state;
    }

    @Override
    public ParcelableState[] newArray(int size) {
        return new ParcelableState[size];
    }
}
