/*
 * Runs BusinessPlanActivity under Robolectric and checks what a user sees: the savings plan and a
 * cued video at start, the hide and show buttons toggling the video frame, tabs on the nts_bottom
 * strip swapping the fragment in simple_frame, the join button, and how player start-up failures
 * are reported. JUnit makes a new instance per test, so the field initializer gives each test a
 * fresh activity.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BusinessPlanActivityTest {

    /**
     * setup() runs create, start, resume and the first layout, so views and fragments exist once
     * this returns.
     */
    private final BusinessPlanActivity activity =
            Robolectric.buildActivity(BusinessPlanActivity.class).setup().get();

    private Fragment shownPlan() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.simple_frame);
    }

    /**
     * The tabs are children of the strip in index order, so child 0 is savings and child 1 is
     * business.
     */
    private void tapTab(int index) {
        ((ViewGroup) activity.findViewById(R.id.nts_bottom)).getChildAt(index).performClick();
        // Fragment commits are asynchronous, so idling the main looper lets the swap finish before
        // shownPlan reads the frame.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnSavingsWithTheVideoCued() {
        assertTrue(shownPlan() instanceof SavingsFragment);
        View player = activity.getSupportFragmentManager().findFragmentById(R.id.youtube_fragment).getView();
        // The player fragment's view is expected to be a TextView that holds the id passed to
        // cueVideo.
        assertEquals("Deh9kx3HMNo", ((TextView) player).getText().toString());
    }

    @Test
    public void hideAndShowVideoSwapTheButtons() {
        View frame = activity.findViewById(R.id.youtube_frame);
        View hide = activity.findViewById(R.id.hideVid);
        View show = activity.findViewById(R.id.showVideo);
        // Each click is expected to hide the frame and the pressed button and to reveal the other
        // button, so exactly one of the two is ever visible.
        hide.performClick();
        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(View.GONE, hide.getVisibility());
        assertEquals(View.VISIBLE, show.getVisibility());
        show.performClick();
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(View.VISIBLE, hide.getVisibility());
        assertEquals(View.GONE, show.getVisibility());
    }

    @Test
    public void tabsSwapThePlans() {
        tapTab(1);
        assertTrue(shownPlan() instanceof BusinessFragment);
        tapTab(0);
        assertTrue(shownPlan() instanceof SavingsFragment);
    }

    @Test
    public void joinNowStartsJoin() {
        activity.findViewById(R.id.justjoin).performClick();
        assertEquals(VestigeJoinActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playerFailureShowsDialogOnlyWhenRecoverable() {
        // A null provider is enough because only the result is checked. SERVICE_MISSING is
        // user-recoverable and should bring up a dialog; INTERNAL_ERROR is not and should toast
        // the text "error_player".
        activity.onInitializationFailure(null, YouTubeInitializationResult.SERVICE_MISSING);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.onInitializationFailure(null, YouTubeInitializationResult.INTERNAL_ERROR);
        assertEquals("error_player", ShadowToast.getTextOfLatestToast());
    }
}
