/*
 * Exercises HelpActivity's FAQ list, its call button with and without the CALL_PHONE permission,
 * and its email button with and without a mail client. Results are read from the next intent
 * Robolectric recorded and from the latest toast. The imported ExpandableListAdapter is the
 * framework interface, so the list is checked through whatever adapter it holds.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    private final HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
    /**
     * The same array is both the one the request is expected to name and the one fed back into
     * onRequestPermissionsResult.
     */
    private final String[] callPermission = {Manifest.permission.CALL_PHONE};

    private void assertDialed() {
        // Each call consumes the oldest recorded intent, so two dials in one test are checked in
        // turn.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer and needs no permission, so a dial is expected
        // whatever the permission result.
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:+910000000000", intent.getDataString());
    }

    @Test
    public void listShowsTheQuestionsAndExpandsAnAnswer() {
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.lvExp);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Ten groups are expected. Group 1 and group 9 anchor the order the activity builds them
        // in.
        assertEquals(10, adapter.getGroupCount());
        assertEquals("Do we want to renew the Distributorship ?", adapter.getGroup(1));
        assertEquals("About Vestige", adapter.getGroup(9));
        list.expandGroup(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Each collapsed group takes one row. After expanding group 1, row 0 is group 0's header,
        // row 1 is group 1's header and row 2 is its first answer.
        assertEquals("Do we want to renew the Distributorship ?", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals("No. There is no renewal, it is life time ID.", ((TextView) list.getChildAt(2)).getText().toString());
    }

    @Test
    public void callAsksForThePermissionThenDialsEvenWhenDenied() {
        activity.findViewById(R.id.call).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request code is expected to be 1, and the results below are fed back under that same
        // code.
        assertEquals(1, request.requestCode);
        assertArrayEquals(callPermission, request.requestedPermissions);
        activity.onRequestPermissionsResult(1, callPermission, new int[]{PackageManager.PERMISSION_GRANTED});
        assertDialed();
        // A denial is expected to toast "Permission Denied" and then still dial.
        activity.onRequestPermissionsResult(1, callPermission, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertDialed();
    }

    @Test
    public void callWithThePermissionDialsAtOnce() {
        // The permission is granted before the click, so no request should be made and the dial
        // should happen at once.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.call).performClick();
        assertDialed();
    }

    @Test
    public void emailOpensAChooserOrToastsWithoutAClient() {
        activity.findViewById(R.id.email).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{"support@mail.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // With checkActivities on, Robolectric fails startActivity for intents that no app
        // resolves, so the activity is expected to catch that and toast instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.email).performClick();
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());
    }
}
