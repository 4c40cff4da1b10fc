// Stands in for Play services' SafeParcelWriter as R8 left it for VersionedParcelable and ParcelableState (object and field header begin/finish, the field header writer that is private in the library, typed arrays and parcelables).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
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

    /**
     * Opens a header: the object header for id 20293, else the header of variable-size field id
     * (a size placeholder filled in by finishHeader). Returns the position finishHeader needs.
     */
    public static int beginHeader(int id, Parcel parcel) {
        if (id == 20293) {
            return SafeParcelWriter.beginObjectHeader(parcel);
        }
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Completes the header begun at position (writes the length of what follows it). */
    public static void finishHeader(int position, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, position);
    }

    /** Writes the header of field id with a value of size bytes (as writeHeader). */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    /** Writes a typed array field; a null array writes nothing. */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, values, flags, false);
    }

    /** Writes a Parcelable field; a null value writes nothing. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }
}
