// Reaches the package-private field-by-field constructor of the served GoogleSignInAccount, which the creator copy (SignInAccountCreator) calls; play-services-auth itself is not served.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import java.util.List;

public final class GoogleSignInAccountAccess {
    private GoogleSignInAccountAccess() {
    }

    public static GoogleSignInAccount create(int versionCode, String id, String idToken, String email, String displayName, Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, List grantedScopes, String givenName, String familyName) {
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }
}
