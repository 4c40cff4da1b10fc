/*
 * Parcelable holding an enabled flag and a version number. writeToParcel writes enabled as field
 * 1, encoded as 1 or 0, and version as field 2. oe3.l opens the write and oe3.m closes it at the
 * recorded start position. Note that the constructor takes version before enabled, while the
 * fields are written in the opposite order.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class ScreenState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScreenState> CREATOR = new ScreenStateCreator();

    public final boolean enabled;

    public final int version;

    public ScreenState(int version, boolean enabled) {
        this.enabled = enabled;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // startPos must be passed back to oe3.m after both fields, so the written block spans
        // exactly these two fields.
        int startPos = oe3.l(20293, parcel);
        oe3.k(parcel, 1, 4);
        // The boolean is written as an int, so a reader must treat any non-zero value it gets back
        // according to its own rule.
        parcel.writeInt(this.enabled ? 1 : 0);
        oe3.k(parcel, 2, 4);
        parcel.writeInt(this.version);
        oe3.m(startPos, parcel);
    }
}
