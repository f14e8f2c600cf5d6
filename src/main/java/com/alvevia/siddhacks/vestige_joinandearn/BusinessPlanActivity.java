/*
 * Shows a business plan screen that pairs an embedded YouTube player with a bottom tab strip,
 * which switches between two content fragments in simple_frame. onCreate starts player
 * initialization with this activity as the listener. It then calls initUI, which puts a
 * SavingsFragment in place, and setUI, which wires up the pager and tab strip using the views
 * initUI found. The player's setup result arrives later in onInitializationSuccess or
 * onInitializationFailure. The hide and show buttons toggle the video frame and swap which button
 * is visible, and the join button opens VestigeJoinActivity.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

public class BusinessPlanActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {
    Button joinnow,hidevideo,showvideo;
    FrameLayout frameLayout;
    Fragment savingsFragment,businessFragment;
    /**
     * Request code handed to the library's recoverable-error dialog in onInitializationFailure.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_plan);

         // The layout must hold youtube_fragment as a YouTubePlayerSupportFragment; otherwise the
         // cast fails or frag is null and initialize throws. It is final because the click
         // listeners below capture it.
         final YouTubePlayerSupportFragment frag =
                (YouTubePlayerSupportFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.youtube_fragment);
        frag.initialize("YOUR_YOUTUBE_API_KEY", this);

        // initUI must run before setUI, since setUI uses the pager and tab strip that initUI looks
        // up.
        initUI();
        setUI();
        joinnow = (Button) findViewById(R.id.justjoin);
        frameLayout = (FrameLayout) findViewById(R.id.youtube_frame);
        hidevideo = (Button) findViewById(R.id.hideVid);
        showvideo = (Button) findViewById(R.id.showVideo);

        joinnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BusinessPlanActivity.this, VestigeJoinActivity.class);
                startActivity(intent);
            }
        });

        hidevideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GONE removes the frame from layout entirely, not just from sight, and the player
                // fragment's onPause is called directly while it is hidden.
                frameLayout.setVisibility(View.GONE);
                showvideo.setVisibility(View.VISIBLE);
                hidevideo.setVisibility(View.GONE);
                frag.onPause();
            }
        });

        showvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the hide handler, swapping the button visibility back and calling the
                // fragment's onResume.
                hidevideo.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.VISIBLE);
                showvideo.setVisibility(View.GONE);
                frag.onResume();
            }
        });


    }


    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // A user-recoverable reason gets the library's own error dialog, tagged with
        // RECOVERY_DIALOG_REQUEST; any other reason only shows a long toast.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            Toast.makeText(this, "error_player", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
                                        boolean wasRestored) {
        // When the player restored its own state, the video is left as it is; otherwise the video
        // is cued, which loads it without starting playback.
        if (!wasRestored) {
            player.cueVideo("Deh9kx3HMNo");
        }
    }


    private ViewPager mViewPager;
    private NavigationTabStrip mBottomNavigationTabStrip;
    private void initUI() {
        mViewPager = (ViewPager) findViewById(R.id.vp);

        mBottomNavigationTabStrip = (NavigationTabStrip) findViewById(R.id.nts_bottom);

        // Commits SavingsFragment into simple_frame as the first content, matching tab 0, which
        // setUI selects.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        savingsFragment = new SavingsFragment();
        ft.replace(R.id.simple_frame, savingsFragment);

        ft.commit();
    }

    private void setUI() {
        // The pager gets two empty Views. instantiateItem returns the added view itself as the
        // page key, which is why isViewFromObject compares view and key with equals.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view.equals(object);
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = new View(BusinessPlanActivity.this.getBaseContext());
                container.addView(view);
                return view;
            }
        });

        mBottomNavigationTabStrip.setTabIndex(0, true);

        mBottomNavigationTabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
            @Override
            public void onStartTabSelected(final String title, final int index) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

                // index+1 maps tab 0 to case 1 and tab 1 to case 2. Case 1 has no break, so tab 0
                // builds both a new SavingsFragment and a new BusinessFragment, while tab 1 builds
                // only a BusinessFragment. Any other index builds nothing.
                switch(index+1){
                    case 1:
                        savingsFragment = new SavingsFragment();
                    case 2:
                        businessFragment = new BusinessFragment();
                        break;
                }


                // Each selection swaps a freshly built fragment into simple_frame without
                // addToBackStack, so back does not return to the earlier tab. An index other than
                // 0 or 1 commits an empty transaction.
                if (index == 0) {
                    ft.replace(R.id.simple_frame, savingsFragment);

                }else if (index == 1) {
                    ft.replace(R.id.simple_frame, businessFragment);
                }
                ft.commit();



            }

            @Override
            public void onEndTabSelected(final String title, final int index) {

            }
        });
    }

}
