// Stand-in for a Firebase Realtime Database reference (its server can't be had here): a path
// into FirebaseDatabase's in-memory tree.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class DatabaseReference {

    private final HashMap<String, Object> root;
    private final String path;

    DatabaseReference(HashMap<String, Object> root, String path) {
        this.root = root;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(root, path + "/" + name);
    }

    /** Stores the value at this path, making the nodes on the way and replacing what was there. */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        // Writes at once, keeps the value as given and returns nothing, while Firebase returns a
        // Task and syncs with its server.
        String[] keys = path.split("/");
        Map<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = node.get(keys[i]);
            if (!(next instanceof Map)) {
                next = new HashMap<String, Object>();
                node.put(keys[i], next);
            }
            node = (Map<String, Object>) next;
        }
        node.put(keys[keys.length - 1], value);
    }

    /** Reads back the value at this path, or null where nothing is stored. */
    public Object getValue() {
        // Firebase's DatabaseReference has no getValue; values are read there through listeners as
        // DataSnapshots.
        Object node = root;
        for (String key : path.split("/")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }
}
