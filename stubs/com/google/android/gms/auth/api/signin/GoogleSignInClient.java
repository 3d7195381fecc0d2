// Stand-in for Google Sign-In's GoogleSignInClient (com.google.android.gms.auth.api.signin): silent sign-in succeeds only when an account is signed in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(null);
        return new Task<>(account != null, account);
    }

    public Task<Void> signOut() {
        GoogleSignIn.setSignedInAccount(null);
        return new Task<>(true, null);
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
