/*
 * Parcelable creator that rebuilds a ConnectionTelemetryConfiguration from a SafeParcel-encoded
 * parcel. It reads fields with ids 1 to 6 in any order until the object's end position, and any
 * absent field keeps its initial null, false or 0. It then checks that reading stopped exactly at
 * that end.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class RouteOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's data ends,
        // which bounds the loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        RootTelemetryConfiguration options = null;
        int[] secondValues = null;
        int[] firstValues = null;
        int value = 0;
        boolean secondFlag = false;
        boolean firstFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id. A
            // header of 0x00080004 selects field 4.
            switch ((char) header) {
                case 1:
                    options = (RootTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4: {
                    int length = SafeParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    // A zero-length field yields null rather than an empty array. Otherwise the
                    // position jumps to just past the field, whatever createIntArray consumed.
                    if (length == 0) {
                        firstValues = null;
                    } else {
                        firstValues = parcel.createIntArray();
                        parcel.setDataPosition(start + length);
                    }
                    break;
                }
                case 5:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6: {
                    int length2 = SafeParcelReader.readSize(parcel, header);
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
                    // Unrecognised ids are skipped by their encoded size, so they don't stop
                    // parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the read position is not exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionTelemetryConfiguration(options, firstFlag, secondFlag, firstValues, value, secondValues);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionTelemetryConfiguration[i];
    }
}
