// Stand-in for the Firebase Realtime Database (its server can't be had here): one in-memory tree
// of nested maps.
package com.google.firebase.database;

import java.util.HashMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    /**
     * Data lives only in this process's memory, not on a server.
     */
    private final HashMap<String, Object> root = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(root, path);
    }
}
