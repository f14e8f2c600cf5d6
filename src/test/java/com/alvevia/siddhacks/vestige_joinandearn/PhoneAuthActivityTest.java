/*
 * Covers PhoneAuthActivity's paths: a valid number signs in and opens MainActivity, an empty field
 * gets phone_required as its error, a malformed number fails with a toast, and a start while
 * signed in skips the form. The @Before sign-out, and the one inside signIn, keep each case free
 * of Firebase state left by other tests; MainActivityTest and MyFirebaseInstanceIDServiceTest also
 * sign in through signIn.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneAuthActivityTest {

    /** Signs in through the sign-in screen, as a user would, and returns that screen. */
    static PhoneAuthActivity signIn(String number) {
        // Signing out first makes onCreate show the form instead of leaving at once, so phone and
        // signIn exist.
        FirebaseAuth.getInstance().signOut();
        PhoneAuthActivity activity = Robolectric.buildActivity(PhoneAuthActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone)).setText(number);
        activity.findViewById(R.id.signIn).performClick();
        // Idling the main looper lets posted verification and sign-in callbacks run before the
        // caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void goodNumberSignsInAndOpensHome() {
        PhoneAuthActivity activity = signIn("+919812345678");
        assertNotNull(FirebaseAuth.getInstance().getUid());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFieldShowsErrorAndStartsNothing() {
        // The empty text is rejected before verifyPhoneNumber, so no toast appears and nothing
        // starts.
        PhoneAuthActivity activity = signIn("");
        assertEquals(activity.getString(R.string.phone_required),
                ((EditText) activity.findViewById(R.id.phone)).getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void malformedNumberToastsAndSignsNobodyIn() {
        // The test expects verification to fail for this number, and the failure message to be
        // toasted without anyone being signed in.
        PhoneAuthActivity activity = signIn("98123");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Invalid phone number"));
        assertNull(FirebaseAuth.getInstance().getUid());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startWhileSignedInGoesStraightHome() {
        // This first sign-in leaves a user signed in, so the activity built next should go home
        // from onCreate.
        signIn("+919812345678");
        PhoneAuthActivity activity = Robolectric.buildActivity(PhoneAuthActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
