/*
 * Checks BuyProdoctsActivity: a product tile shows frameWebView with a WebViewFragment loading the
 * matching product_pages entry, Back closes that page first and the screen second, and the
 * catalogue button sends an ACTION_VIEW intent for a PDF.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyProdoctsActivityTest {

    private final BuyProdoctsActivity activity =
            Robolectric.buildActivity(BuyProdoctsActivity.class).setup().get();
    /**
     * The pages are read from the same resources the fragment uses, so the expected URLs never
     * need to be written into the test.
     */
    private final String[] pages = activity.getResources().getStringArray(R.array.product_pages);

    private Fragment openPage() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameWebView);
    }

    private String tapTile(int id) {
        activity.findViewById(id).performClick();
        // Idling lets the posted fragment commit run, so the frame and fragment can be checked
        // straight after the click.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frameWebView).getVisibility());
        assertTrue(openPage() instanceof WebViewFragment);
        // The shadow reports the URL last passed to loadUrl, which is what WebViewFragment chose
        // from the "uurl" index.
        return shadowOf((WebView) openPage().getView()).getLastLoadedUrl();
    }

    @Test
    public void firstAndLastTilesOpenTheirPages() {
        assertEquals(pages[0], tapTile(R.id.ripple1));
        // Back closes the first page, as the next test shows, before the last tile is tapped. Tile
        // ripple13 maps to index 12, the thirteenth page.
        activity.onBackPressed();
        assertEquals(pages[12], tapTile(R.id.ripple13));
    }

    @Test
    public void backClosesThePageThenTheScreen() {
        tapTile(R.id.ripple1);
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.frameWebView).getVisibility());
        // After Back, the frame is expected to be hidden and the fragment removed, not just
        // covered.
        assertNull(openPage());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // The second Back, with no page left open, is expected to finish the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void catalogueOpensThePdf() {
        activity.findViewById(R.id.productCatalogue).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.myvestige.com/Images/DownloadPdfFile/Product-Catalogue-India-English.pdf",
                intent.getDataString());
    }
}
