// Stand-in for the Facebook SDK's ShareHashtag (com.facebook.share.model).
package com.facebook.share.model;

public final class ShareHashtag {

    private ShareHashtag() {
    }

    public static class Builder {

        /**
         * The hashtag is dropped here.
         */
        public Builder setHashtag(String hashtag) {
            return this;
        }

        public ShareHashtag build() {
            return new ShareHashtag();
        }
    }
}
