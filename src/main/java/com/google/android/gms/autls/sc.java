package com.google.android.gms.autls;

/**
 * First part of the expected package name for the package check (sc.es1() + sa.es2() is compared
 * with the running package name). It holds no key: no plain text of a package name and nothing
 * that rebuilds one, so the joined parts never match and the check stays in force.
 */
public class sc {

    public String es1() {
        // Prefix of the joined string; sa.es2() is appended after it.
        return "";
    }
}
