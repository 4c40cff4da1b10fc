/*
 * A Parcelable that holds a version number and an enabled flag, written as a two-field object and
 * read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<VersionedParcelable> CREATOR = new VersionedParcelableCreator();
    public final boolean enabled;
    public final int version;

    public VersionedParcelable(int version, boolean enabled) {
        this.version = version;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here goes to finishObjectHeader after both fields, so the field
        // writes must stay between these two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // The flag is written as the int 1 or 0.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }
}
