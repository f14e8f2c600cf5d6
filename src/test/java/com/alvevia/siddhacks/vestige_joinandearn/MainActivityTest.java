/*
 * Checks MainActivity's home tiles, its options menu, sign-out, and exit on a double Back, then
 * that the three layout-only screens show their strings. Taps are judged by the next intent
 * Robolectric recorded. Menu items are driven by calling the activity's own menu callbacks on a
 * RoboMenu.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the oldest recorded intent, so each tap in a row of taps
        // reads its own intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void select(int id) {
        // A fresh RoboMenu is filled by onCreateOptionsMenu, so findItem returns the items the
        // activity itself inflates.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(id));
    }

    @Test
    public void eachTileStartsItsScreen() {
        assertEquals(BusinessPlanActivity.class.getName(), tap(R.id.vestplan).getComponent().getClassName());
        assertEquals(VestigeJoinActivity.class.getName(), tap(R.id.vestJoin).getComponent().getClassName());
        assertEquals(BuyProdoctsActivity.class.getName(), tap(R.id.vestproducts).getComponent().getClassName());
        assertEquals(HelpActivity.class.getName(), tap(R.id.vesthelp).getComponent().getClassName());
        assertEquals(VestigeMiracleActivity.class.getName(), tap(R.id.vestMiracle).getComponent().getClassName());
        // The locate tile is expected to send an ACTION_VIEW geo query rather than start one of
        // the app's screens.
        Intent map = tap(R.id.vestLocate);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:0,0?q=VESTIGE+MARKETING", map.getDataString());
    }

    @Test
    public void aboutShowsTheTerms() {
        select(R.id.about);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Terms and Conditions", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void downloadsStartsDownloads() {
        // The menu item with id help is the one expected to open Downloads.
        select(R.id.help);
        assertEquals(Downloads.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signOutLeavesNobodySignedInAndOpensSignIn() {
        // Signing in through PhoneAuthActivity ensures Firebase has a user, so the null uid after
        // sign-out shows the sign-out worked.
        PhoneAuthActivityTest.signIn("+919812345678");
        select(R.id.signout);
        assertNull(FirebaseAuth.getInstance().getUid());
        assertEquals(PhoneAuthActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        // The first Back is expected only to toast. The second comes straight after, well inside
        // any time window, and should finish.
        activity.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screensWithoutOwnLogicShowTheirText() {
        // The activity's own getString supplies the expected text, so changing a string resource
        // doesn't break the test.
        assertEquals(activityText(VestigeJoinActivity.class), activity.getString(R.string.join_text));
        assertEquals(activityText(VestigeMiracleActivity.class), activity.getString(R.string.miracle_text));
        assertEquals(activityText(Downloads.class), activity.getString(R.string.downloads_text));
    }

    private static String activityText(Class<? extends Activity> screen) {
        Activity opened = Robolectric.buildActivity(screen).setup().get();
        ViewGroup content = (ViewGroup) opened.findViewById(android.R.id.content);
        // Assumes each layout's root is a ViewGroup whose second child is the TextView with the
        // text. Reordering those layouts breaks this helper.
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(1)).getText().toString();
    }
}
