/*
 * Stand-in for Firebase's FirebaseInstanceId: no Firebase cloud here, so the token is made on
 * this device, once per process, instead of being issued by the cloud.
 */
package com.google.firebase.iid;

import java.util.UUID;

/**
 * The app instance's id token.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * The token, made from a random UUID the first time it is asked for.
     */
    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
