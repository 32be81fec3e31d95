/*
 * Stand-in for Firebase's DynamicLink: no Firebase cloud here. The builder makes the long link
 * from its parts (domain prefix, link and the given parameters) and buildShortDynamicLink hands
 * that long link back as the short one, in a completed Task.
 */
package com.google.firebase.dynamiclinks;

import android.app.Application;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A built dynamic link.
 */
public final class DynamicLink {

    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Collects the parts of a link. Parameters go into the link as apn (Android package), ibi
     * (iOS bundle id), isi (App Store id) and si (social preview image).
     */
    public static final class Builder {

        private Uri link;
        private String domainUriPrefix;
        private Uri longLink;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;
        private SocialMetaTagParameters socialMetaTagParameters;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        /**
         * A long link already built; the parameters set here are added to it.
         */
        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        public Builder setIosParameters(IosParameters iosParameters) {
            this.iosParameters = iosParameters;
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters socialMetaTagParameters) {
            this.socialMetaTagParameters = socialMetaTagParameters;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            return new DynamicLink(buildLongLink());
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            return Tasks.forResult(new ShortDynamicLink(buildLongLink()));
        }

        private Uri buildLongLink() {
            Uri.Builder uri;
            if (longLink != null) {
                uri = longLink.buildUpon();
            } else {
                uri = Uri.parse(domainUriPrefix + "/").buildUpon()
                        .appendQueryParameter("link", link.toString());
            }
            if (androidParameters != null) {
                uri.appendQueryParameter("apn", androidParameters.packageName);
            }
            if (iosParameters != null) {
                uri.appendQueryParameter("ibi", iosParameters.bundleId);
                if (iosParameters.appStoreId != null) {
                    uri.appendQueryParameter("isi", iosParameters.appStoreId);
                }
            }
            if (socialMetaTagParameters != null && socialMetaTagParameters.imageUrl != null) {
                uri.appendQueryParameter("si", socialMetaTagParameters.imageUrl.toString());
            }
            return uri.build();
        }
    }

    /**
     * The Android app that opens the link.
     */
    public static final class AndroidParameters {

        final String packageName;

        AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        /**
         * Builds the parameters for this app's own package.
         */
        public static final class Builder {

            public Builder() {
            }

            public AndroidParameters build() {
                return new AndroidParameters(Application.getProcessName());
            }
        }
    }

    /**
     * The iOS app that opens the link.
     */
    public static final class IosParameters {

        final String bundleId;
        final String appStoreId;

        IosParameters(String bundleId, String appStoreId) {
            this.bundleId = bundleId;
            this.appStoreId = appStoreId;
        }

        /**
         * Builds the parameters for an iOS bundle id.
         */
        public static final class Builder {

            private final String bundleId;
            private String appStoreId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public Builder setAppStoreId(String appStoreId) {
                this.appStoreId = appStoreId;
                return this;
            }

            public IosParameters build() {
                return new IosParameters(bundleId, appStoreId);
            }
        }
    }

    /**
     * What a social post of the link shows.
     */
    public static final class SocialMetaTagParameters {

        final Uri imageUrl;

        SocialMetaTagParameters(Uri imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Builds the social preview parameters.
         */
        public static final class Builder {

            private Uri imageUrl;

            public Builder() {
            }

            public Builder setImageUrl(Uri imageUrl) {
                this.imageUrl = imageUrl;
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters(imageUrl);
            }
        }
    }
}
