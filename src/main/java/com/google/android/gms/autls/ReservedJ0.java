/*
 * An empty final class that declares no fields or methods.
 */
package com.google.android.gms.autls;

public final class ReservedJ0 {
}
