/*
 * Rebuilds a ConnectionResult from a safe-parcel encoded Parcel. It reads tagged fields until the
 * object's end position and then checks that exactly that end was reached. newArray supplies typed
 * arrays for Parcelable bulk creation.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {

    @Override 
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's fields
        // end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        Integer num = null;
        int i = 0;
        String str = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header, which hold the field id.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            if (c != 5) {
                                SafeParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                int size = SafeParcelReader.readSize(parcel, readInt);
                                // Field 5 is an optional integer. Length 0 means null, length 4
                                // carries the value, and any other length, such as 8, fails
                                // parsing.
                                if (size == 0) {
                                    num = null;
                                } else if (size == 4) {
                                    num = Integer.valueOf(parcel.readInt());
                                } else {
                                    throw new SafeParcelReader.ParseException("Expected size ".concat(String.valueOf(4)) + " got " + size + "" + Integer.toHexString(size) + ")", parcel);
                                }
                            }
                        } else {
                            str = SafeParcelReader.createString(parcel, readInt);
                        }
                    } else {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    }
                } else {
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Only fields 2, 3 and 4 feed the result; any that are absent keep 0 or null.
        return new ConnectionResult(i2, pendingIntent, str);
    }

    @Override 
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
