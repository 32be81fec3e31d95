/*
 * Stand-in for Firebase's FirebaseDynamicLinks: no Firebase cloud here; it hands out link
 * builders that work locally (see DynamicLink.Builder).
 */
package com.google.firebase.dynamiclinks;

/**
 * Entry point for building dynamic links.
 */
public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
