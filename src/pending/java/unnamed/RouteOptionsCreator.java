package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RouteOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads headers until end. The low 16 bits of each header pick the field, and fields may
        // come in any order. A repeated id keeps its last value.
        int end = g24.l(parcel);
        uy3 options = null;
        int[] secondValues = null;
        int[] firstValues = null;
        int value = 0;
        boolean secondFlag = false;
        boolean firstFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    options = (uy3) g24.a(parcel, header, uy3.CREATOR);
                    break;
                case 2:
                    firstFlag = g24.f(header, parcel);
                    break;
                case 3:
                    secondFlag = g24.f(header, parcel);
                    break;
                case 4: {
                    int length = g24.j(header, parcel);
                    int start = parcel.dataPosition();
                    // A length of 0 gives null. Otherwise the position jumps to start + length, so
                    // the next field is read from the right place.
                    if (length == 0) {
                        firstValues = null;
                    } else {
                        firstValues = parcel.createIntArray();
                        parcel.setDataPosition(start + length);
                    }
                    break;
                }
                case 5:
                    value = g24.h(header, parcel);
                    break;
                case 6: {
                    int length2 = g24.j(header, parcel);
                    int start2 = parcel.dataPosition();
                    if (length2 == 0) {
                        secondValues = null;
                    } else {
                        secondValues = parcel.createIntArray();
                        parcel.setDataPosition(start2 + length2);
                    }
                    break;
                }
                default:
                    // Unknown ids are skipped by g24.k, not treated as errors.
                    g24.k(header, parcel);
                    break;
            }
        }
        g24.e(end, parcel);
        // Absent fields keep their defaults: null arrays, false flags and 0.
        return new it0(options, firstFlag, secondFlag, firstValues, value, secondValues);
    }

    @Override
    public final Object[] newArray(int i) {
        return new it0[i];
    }
}
