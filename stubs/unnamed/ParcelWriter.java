// Stands in for Play services' SafeParcelWriter as R8 left it for VersionedParcelable (object header begin/finish, and the field header writer that is private in the library).
package unnamed;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {
    /** Starts an object (header id 20293 in the SafeParcel format); returns the position finishObjectHeader needs. */
    public static int beginObjectHeader(int headerId, Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** Writes the header of field id with a value of size bytes: size and id in one int, or id then size when size does not fit in 16 bits. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Completes the object begun at position (writes its length). */
    public static void finishObjectHeader(int position, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, position);
    }
}
