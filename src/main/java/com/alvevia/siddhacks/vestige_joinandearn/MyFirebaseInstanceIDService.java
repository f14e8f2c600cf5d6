/*
 * Firebase instance-ID service that logs each refreshed device token. When a user UID is known, it
 * writes the token to Details/<uid>/token in the Realtime Database.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";
    DatabaseReference mRef;
    private FirebaseDatabase firebaseDatabase;

    /**
     * Read once when the service object is constructed, not on each refresh. It is null when
     * nobody is signed in, which skips the database write.
     */
    String currentUser = FirebaseAuth.getInstance().getUid();

    public MyFirebaseInstanceIDService() {
    }

    @Override
    public void onTokenRefresh() {
        //Refresh the token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);
        // The token is stored under the signed-in user's UID in the "Details" node
        mRef = FirebaseDatabase.getInstance().getReference("Details");
        if (currentUser != null) {
            sendRegistrationToServer(refreshedToken);
        }
    }

    private void sendRegistrationToServer(String token) {
        if (currentUser != null ){
            // setValue replaces any token already stored for this user.
            mRef.child(currentUser).child("token").setValue(token);
        }
    }
}
