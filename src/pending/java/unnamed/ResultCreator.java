package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {

    @Override 
    public final Object createFromParcel(Parcel parcel) {
        int end = g24.l(parcel);
        PendingIntent pendingIntent = null;
        Integer num = null;
        int i = 0;
        String str = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            if (c != 5) {
                                g24.k(readInt, parcel);
                            } else {
                                int size = g24.j(readInt, parcel);
                                if (size == 0) {
                                    num = null;
                                } else if (size == 4) {
                                    num = Integer.valueOf(parcel.readInt());
                                } else {
                                    throw new g24.a("Expected size ".concat(String.valueOf(4)) + " got " + size + "" + Integer.toHexString(size) + ")", parcel);
                                }
                            }
                        } else {
                            str = g24.b(readInt, parcel);
                        }
                    } else {
                        pendingIntent = (PendingIntent) g24.a(parcel, readInt, PendingIntent.CREATOR);
                    }
                } else {
                    i2 = g24.h(readInt, parcel);
                }
            } else {
                i = g24.h(readInt, parcel);
            }
        }
        g24.e(end, parcel);
        return new et0(i, i2, pendingIntent, str, num);
    }

    @Override 
    public final Object[] newArray(int i) {
        return new et0[i];
    }
}
