// Stand-in for the Facebook SDK's ShareLinkContent (com.facebook.share.model): a link and an optional quote.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {

    private final Uri contentUrl;
    private final String quote;

    private ShareLinkContent(Uri contentUrl, String quote) {
        this.contentUrl = contentUrl;
        this.quote = quote;
    }

    public Uri getContentUrl() {
        return contentUrl;
    }

    public String getQuote() {
        return quote;
    }

    public static class Builder {

        private Uri contentUrl;
        private String quote;

        public Builder setContentUrl(Uri url) {
            contentUrl = url;
            return this;
        }

        public Builder setQuote(String text) {
            quote = text;
            return this;
        }

        /**
         * The hashtag is not kept, so shared content never carries one.
         */
        public Builder setShareHashtag(ShareHashtag hashtag) {
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(contentUrl, quote);
        }
    }
}
