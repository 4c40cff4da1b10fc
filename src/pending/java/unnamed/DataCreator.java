package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel in)
    {
        int parcelableSize = ParcelReader.readEnd(in);
        String accountKey = null;
        String sessionId = null;
        long expiresAt = 0;
        long issuedAt = 0;
        int clientId = 0;
        int platformId = 0;
        int flags = 0;
        int version = 0;
        int resultId = -1;
        while(in.dataPosition() < parcelableSize)
        {
            int num = in.readInt();
            switch(num & 0x0000FFFF)
            {
                case 1:
                    version = ParcelReader.readInt(num, in);
                    break;
                case 2:
                    platformId = ParcelReader.readInt(num, in);
                    break;
                case 3:
                    clientId = ParcelReader.readInt(num, in);
                    break;
                case 4:
                    issuedAt = ParcelReader.readLong(num, in);
                    break;
                case 5:
                    expiresAt = ParcelReader.readLong(num, in);
                    break;
                case 6:
                    sessionId = ParcelReader.readString(num, in);
                    break;
                case 7:
                    accountKey = ParcelReader.readString(num, in);
                    break;
                case 8:
                    flags = ParcelReader.readInt(num, in);
                    break;
                case 9:
                    resultId = ParcelReader.readInt(num, in);
                    break;
                default:
                    ParcelReader.skipUnknown(num, in);
                    break;
            }
        }
        ParcelReader.skipTo(parcelableSize, in);
        return new SpanInfo(version, platformId, clientId, issuedAt, expiresAt, sessionId, accountKey, flags, resultId);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new SpanInfo[size];
    }
}
