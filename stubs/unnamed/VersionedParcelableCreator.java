// Stands in for the R8-made Parcelable.Creator of VersionedParcelable: reads back the SafeParcel object its writeToParcel writes (field 1 version, field 2 enabled).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionedParcelableCreator implements Parcelable.Creator<VersionedParcelable> {
    /** Reads a VersionedParcelable; unknown fields are skipped. */
    @Override
    public VersionedParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionedParcelable(version, enabled);
    }

    @Override
    public VersionedParcelable[] newArray(int size) {
        return new VersionedParcelable[size];
    }
}
