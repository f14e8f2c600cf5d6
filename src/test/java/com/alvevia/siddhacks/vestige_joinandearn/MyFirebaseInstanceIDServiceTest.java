/*
 * Runs MyFirebaseInstanceIDService as a started service and checks the Details node in the
 * Firebase database. With a user signed in, the current instance-ID token should be written at
 * Details/<uid>/token. With nobody signed in, Details should stay unchanged.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIDServiceTest {

    private final DatabaseReference details = FirebaseDatabase.getInstance().getReference("Details");

    private static void refreshToken() {
        // create() followed by startCommand with flags 0 and start id 1 delivers the
        // INSTANCE_ID_EVENT intent as a start request.
        Robolectric.buildService(MyFirebaseInstanceIDService.class,
                new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
    }

    @Test
    public void storesTheTokenUnderTheSignedInUser() {
        PhoneAuthActivityTest.signIn("+919812345678");
        refreshToken();
        assertEquals(FirebaseInstanceId.getInstance().getToken(),
                details.child(FirebaseAuth.getInstance().getUid()).child("token").getValue());
    }

    @Test
    public void storesNothingWithNobodySignedIn() {
        FirebaseAuth.getInstance().signOut();
        // String.valueOf also accepts null, so the before-and-after comparison holds even when
        // Details holds nothing.
        String before = String.valueOf(details.getValue());
        refreshToken();
        assertEquals(before, String.valueOf(details.getValue()));
    }
}
