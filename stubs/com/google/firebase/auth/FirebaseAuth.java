// Stand-in for Firebase Auth (a sign-in service, not rebuilt here): it keeps the signed-in user
// in memory, and a phone credential always signs in, as the uid derived from its number.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private String uid;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user's id, or null while nobody is signed in. */
    public String getUid() {
        return uid;
    }

    public void signOut() {
        uid = null;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        // Here the uid is a name-based UUID of the phone number, so a number always maps to the
        // same user and sign-in finishes at once; Firebase assigns uids on its server.
        uid = UUID.nameUUIDFromBytes(credential.phoneNumber.getBytes(StandardCharsets.UTF_8)).toString();
        return Tasks.<AuthResult>forResult(new AuthResult() {
        });
    }
}
