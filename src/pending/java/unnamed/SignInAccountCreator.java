package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields arrive as header-tagged entries in any order until end; any field absent from the
        // parcel keeps its default below, null or 0.
        int end = g24.l(parcel);
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        long expirationTimeSecs = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; ids outside 1 to
            // 12 go to the default branch.
            switch ((char) header) {
                case 1:
                    versionCode = g24.h(header, parcel);
                    break;
                case 2:
                    id = g24.b(header, parcel);
                    break;
                case 3:
                    idToken = g24.b(header, parcel);
                    break;
                case 4:
                    email = g24.b(header, parcel);
                    break;
                case 5:
                    displayName = g24.b(header, parcel);
                    break;
                case 6:
                    photoUrl = g24.a(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = g24.b(header, parcel);
                    break;
                // '\b' is 8, and likewise '\t' is 9, '\n' is 10 and '\f' is 12.
                case '\b':
                    expirationTimeSecs = g24.i(header, parcel);
                    break;
                case '\t':
                    obfuscatedIdentifier = g24.b(header, parcel);
                    break;
                case '\n':
                    grantedScopes = g24.d(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    givenName = g24.b(header, parcel);
                    break;
                case '\f':
                    familyName = g24.b(header, parcel);
                    break;
                default:
                    g24.k(header, parcel);
                    break;
            }
        }
        g24.e(end, parcel);
        // Arguments follow field id order 1 to 12, with versionCode first.
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
