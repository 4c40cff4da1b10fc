// Stands in for the R8-merged static holder oe3, parcel side only: SafeParcelWriter's private zza (begin header), zzc (field header) and zzb (finish) from play-services-basement, and its writeParcelable.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class oe3 {
    private oe3() {
    }

    /** Begins an object header with the given id (20293 for a SafeParcelable) and returns its position. */
    public static int l(int id, Parcel parcel) {
        if (id == 20293) {
            return SafeParcelWriter.beginObjectHeader(parcel);
        }
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes a field header: id and payload size. */
    public static void k(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    /** Closes the header begun at start. */
    public static void m(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Writes a Parcelable field (SafeParcelWriter.writeParcelable); a null value writes nothing. */
    public static void g(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }
}
