package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for the push-token service of Google Play services, which runs on a device and is not
 * here: it hands out one random token for the life of the process.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
