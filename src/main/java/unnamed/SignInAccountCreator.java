/*
 * Rebuilds a GoogleSignInAccount from a SafeParcel-encoded Parcel. createFromParcel reads the
 * object header to learn where the object ends, then reads one field header at a time, dispatches
 * on its field id to fill a local variable, and finally passes all of them to
 * GoogleSignInAccountAccess.create. A field that never appears keeps null or 0, and unknown ids
 * are skipped.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccountAccess;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the data position just past this object; the loop stops there so that fields of
        // whatever follows in the Parcel are not consumed.
        int end = SafeParcelReader.validateObjectHeader(parcel);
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
            // Casting to char keeps the low 16 bits of the header, which hold the field id; each
            // reader call still gets the full header so it can work out the field's size.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    photoUrl = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = SafeParcelReader.createString(parcel, header);
                    break;
                // The char literals '\b', '\t', '\n' and '\f' are field ids 8, 9, 10 and 12.
                case '\b':
                    expirationTimeSecs = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\t':
                    obfuscatedIdentifier = SafeParcelReader.createString(parcel, header);
                    break;
                case '\n':
                    grantedScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    givenName = SafeParcelReader.createString(parcel, header);
                    break;
                case '\f':
                    familyName = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its declared size, which keeps the position
                    // aligned on the next field header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd fails the read if the loop stopped anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return GoogleSignInAccountAccess.create(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null.
        return new GoogleSignInAccount[i];
    }
}
