// Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms.auth.api.signin): nobody is signed in unless setSignedInAccount signs one in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {

    private static GoogleSignInAccount signedIn;

    private GoogleSignIn() {
    }

    /** For tests: signs the account in (null signs out). */
    public static void setSignedInAccount(GoogleSignInAccount account) {
        signedIn = account;
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }
}
