// Stands in for the R8-made Parcelable.Creator of FeatureVersionParcel (Play services' sign-in response, zak): reads back the SafeParcel object its writeToParcel writes (field 1 version code, field 2 ConnectionResult, field 3 the account response zav).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;

public final class mj5 implements Parcelable.Creator<FeatureVersionParcel> {
    /** Reads a FeatureVersionParcel; unknown fields are skipped. */
    @Override
    public FeatureVersionParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        ConnectionResult result = null;
        zav response = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    result = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    response = SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FeatureVersionParcel(versionCode, result, response);
    }

    @Override
    public FeatureVersionParcel[] newArray(int size) {
        return new FeatureVersionParcel[size];
    }
}
