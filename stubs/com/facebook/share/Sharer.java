// Stand-in for the Facebook SDK's Sharer (com.facebook.share): only its Result type.
package com.facebook.share;

public interface Sharer {

    final class Result {
    }
}
