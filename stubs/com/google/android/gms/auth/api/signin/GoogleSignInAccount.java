// Stand-in for Google Sign-In's GoogleSignInAccount (com.google.android.gms.auth.api.signin).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
