/*
 * Stand-in for Firebase's ShortDynamicLink: no Firebase cloud here to shorten links, so the
 * "short" link is the long link itself.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * The result of DynamicLink.Builder.buildShortDynamicLink.
 */
public class ShortDynamicLink {

    private final Uri shortLink;

    ShortDynamicLink(Uri shortLink) {
        this.shortLink = shortLink;
    }

    public Uri getShortLink() {
        return shortLink;
    }

    /**
     * The short link with d=1, which opens the link's preview page.
     */
    public Uri getPreviewLink() {
        return shortLink.buildUpon().appendQueryParameter("d", "1").build();
    }
}
