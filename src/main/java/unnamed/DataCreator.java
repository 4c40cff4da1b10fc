/*
 * Rebuilds a MethodInvocation from a SafeParcel-encoded Parcel and creates typed arrays for it.
 * createFromParcel reads the object header to learn where the object ends. It then reads field
 * headers one at a time, dispatching on the field number, until the parcel position reaches that
 * end. Each value lands in a local, and the locals are passed in field-number order to the
 * MethodInvocation constructor.
 */
package unnamed;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel in)
    {
        int parcelableSize = SafeParcelReader.validateObjectHeader(in);
        String accountKey = null;
        String sessionId = null;
        long expiresAt = 0;
        long issuedAt = 0;
        int clientId = 0;
        int platformId = 0;
        int flags = 0;
        int version = 0;
        // Stays -1 when field 9 is absent; every other numeric field defaults to 0 and both
        // strings to null.
        int resultId = -1;
        while(in.dataPosition() < parcelableSize)
        {
            int num = in.readInt();
            // Only the low 16 bits of the header pick the field, so a header whose low half is 5
            // routes to expiresAt.
            switch(num & 0x0000FFFF)
            {
                case 1:
                    version = SafeParcelReader.readInt(in, num);
                    break;
                case 2:
                    platformId = SafeParcelReader.readInt(in, num);
                    break;
                case 3:
                    clientId = SafeParcelReader.readInt(in, num);
                    break;
                case 4:
                    issuedAt = SafeParcelReader.readLong(in, num);
                    break;
                case 5:
                    expiresAt = SafeParcelReader.readLong(in, num);
                    break;
                case 6:
                    sessionId = SafeParcelReader.createString(in, num);
                    break;
                case 7:
                    accountKey = SafeParcelReader.createString(in, num);
                    break;
                case 8:
                    flags = SafeParcelReader.readInt(in, num);
                    break;
                case 9:
                    resultId = SafeParcelReader.readInt(in, num);
                    break;
                default:
                    // Fields with unrecognized numbers are skipped rather than failing the whole
                    // read.
                    SafeParcelReader.skipUnknownField(in, num);
                    break;
            }
        }
        // Throws if the position does not land exactly on the end taken from the object header.
        SafeParcelReader.ensureAtEnd(in, parcelableSize);
        return new MethodInvocation(version, platformId, clientId, issuedAt, expiresAt, sessionId, accountKey, flags, resultId);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new MethodInvocation[size];
    }
}
