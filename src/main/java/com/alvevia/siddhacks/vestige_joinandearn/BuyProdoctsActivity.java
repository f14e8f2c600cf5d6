/*
 * Lists products as thirteen ripple tiles that each open a product page in an embedded web
 * fragment, plus a button that hands a catalogue PDF link to another app. One Bundle and one
 * WebViewFragment, built in onCreate, are shared by all tiles. A tap writes the tile's index, 0 to
 * 12, under the key uurl, sets that bundle as the fragment's arguments, shows webFrame and
 * replaces its content on the back stack. onBackPressed hides webFrame before the default back
 * handling runs. onCreateDialog builds a progress dialog for the id progress_bar_type.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.andexert.library.RippleView;

public class BuyProdoctsActivity extends AppCompatActivity {

    /**
     * Tiles rip1 to rip13 map in order to uurl values 0 to 12.
     */
    RippleView rip1,rip2,rip3,rip4,rip5,rip6,rip7,rip8,rip9,rip10,rip11,rip12,rip13;
    Button download;
    WebView webViewProducts;
    /**
     * Every tile tap makes this container visible, and onBackPressed is the only place that hides
     * it again.
     */
    FrameLayout webFrame;
    LinearLayout buttonlinear;
    @Override
    public void onBackPressed() {
        // Back hides the web frame if it is showing, then super pops the newest back-stack
        // transaction, or finishes the activity when the stack is empty. After one tile tap, the
        // first back press hides the frame and pops that replace, and a second back press leaves
        // the screen.
        if( webFrame.getVisibility()==View.VISIBLE ){
            webFrame.setVisibility(View.GONE);
        }
        super.onBackPressed();
    }

    // Progress Dialog
    private ProgressDialog pDialog;

    /**
     * onCreateDialog answers this id with a progress dialog; every other id yields null.
     */
    public static final int progress_bar_type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, because they cannot be changed
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_buy_prodocts);

        rip1 = (RippleView) findViewById(R.id.ripple1);
        rip2 = (RippleView) findViewById(R.id.ripple2);
        rip3 = (RippleView) findViewById(R.id.ripple3);
        rip4 = (RippleView) findViewById(R.id.ripple4);
        rip5 = (RippleView) findViewById(R.id.ripple5);
        rip6 = (RippleView) findViewById(R.id.ripple6);
        rip7 = (RippleView) findViewById(R.id.ripple7);
        rip8 = (RippleView) findViewById(R.id.ripple8);
        rip9 = (RippleView) findViewById(R.id.ripple9);
        rip10 = (RippleView) findViewById(R.id.ripple10);
        rip11 = (RippleView) findViewById(R.id.ripple11);
        rip12 = (RippleView) findViewById(R.id.ripple12);
        rip13 = (RippleView) findViewById(R.id.ripple13);  //13 products
        download = (Button) findViewById(R.id.productCatalogue);
        webViewProducts = (WebView) findViewById(R.id.webview);
        webFrame = (FrameLayout) findViewById(R.id.frameWebView);
        buttonlinear = (LinearLayout) findViewById(R.id.layoutForButton);


        // Both objects are created once and captured by all thirteen listeners. Each tap therefore
        // overwrites the same uurl entry in the same bundle and hands it to the same fragment
        // instance, never a new one.
        final Bundle bundle = new Bundle();
        final WebViewFragment webViewFragment = new WebViewFragment();


        //-----------------------------------CATALOGUE BUTTON------------------------------------------------------------------//

        download.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // ACTION_VIEW lets whichever installed app handles this https link open it,
                // outside this activity.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.myvestige.com/Images/DownloadPdfFile/Product-Catalogue-India-English.pdf"));
                                    startActivity(browserIntent);

            }
        });

        //-----------------------------------CATALOGUE BUTTON------------------------------------------------------------------//
        rip1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new transaction is begun on each tap, since a committed transaction cannot be
                // reused.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // Tile 1 stores 0; each later tile stores its own number minus one, reaching 12
                // for tile 13.
                bundle.putInt("uurl",0);

                webViewFragment.setArguments(bundle);

                webFrame.setVisibility(View.VISIBLE);
                // addToBackStack(null) records the replace without a name so that back can reverse
                // it. Tapping several tiles stacks one entry per tap.
                transaction.replace(R.id.frameWebView, webViewFragment).addToBackStack(null);

                // commit schedules the transaction to run on the main thread shortly after, not
                // immediately.
                transaction.commit();
            }
        });


        rip2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // Tile 2 stores 1; the rest of this handler matches tile 1.
                bundle.putInt("uurl",1);

                webViewFragment.setArguments(bundle);

                webFrame.setVisibility(View.VISIBLE);
                transaction.replace(R.id.frameWebView, webViewFragment).addToBackStack(null);

                transaction.commit();
            }
        });

        rip3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // Tile 3 stores 2; otherwise the same as tile 1.
                bundle.putInt("uurl",2);

                webViewFragment.setArguments(bundle);

                webFrame.setVisibility(View.VISIBLE);
                transaction.replace(R.id.frameWebView, webViewFragment).addToBackStack(null);

                transaction.commit();
            }
        });

        rip4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // Tile 4 stores 3; otherwise the same as tile 1.
                bundle.putInt("uurl",3);

                webViewFragment.setArguments(bundle);

                webFrame.setVisibility(View.VISIBLE);
                transaction.replace(R.id.frameWebView, webViewFragment).addToBackStack(null);

                transaction.commit();
            }
        });

        rip5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // Tile 5 stores 4; otherwise the same as tile 1.
                bundle.putInt("uurl",4);

                webViewFragment.setArguments(bundle);

                webFrame.setVisibility(View.VISIBLE);
                transaction.replace(R.id.frameWebView, webViewFragment).addToBackStack(null);

                transaction.commit();
            }
        });

        rip6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // Tile 6 stores 5; otherwise the same as tile 1.
                bundle.putInt("uurl",5);

                webViewFragment.setArguments(bundle);

                webFrame.setVisibility(View.VISIBLE);
                transaction.replace(R.id.frameWebView, webViewFragment).addToBackStack(null);

                transaction.commit();
            }
        });

        rip7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // Tile 7 stores 6; otherwise the same as tile 1.
                bundle.putInt("uurl",6);

                webViewFragment.setArguments(bundle);

                webFrame.setVisibility(View.VISIBLE);
                transaction.replace(R.id.frameWebView, webViewFragment).addToBackStack(null);

                transaction.commit();
            }
        });

        rip8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // Tile 8 stores 7; otherwise the same as tile 1.
                bundle.putInt("uurl",7);

                webViewFragment.setArguments(bundle);

                webFrame.setVisibility(View.VISIBLE);
                transaction.replace(R.id.frameWebView, webViewFragment).addToBackStack(null);

                transaction.commit();
            }
        });

        rip9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // Tile 9 stores 8; otherwise the same as tile 1.
                bundle.putInt("uurl",8);

                webViewFragment.setArguments(bundle);

                webFrame.setVisibility(View.VISIBLE);
                transaction.replace(R.id.frameWebView, webViewFragment).addToBackStack(null);

                transaction.commit();
            }
        });

        rip10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // Tile 10 stores 9; otherwise the same as tile 1.
                bundle.putInt("uurl",9);

                webViewFragment.setArguments(bundle);

                webFrame.setVisibility(View.VISIBLE);
                transaction.replace(R.id.frameWebView, webViewFragment).addToBackStack(null);

                transaction.commit();
            }
        });

        rip11.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // Tile 11 stores 10; otherwise the same as tile 1.
                bundle.putInt("uurl",10);

                webViewFragment.setArguments(bundle);

                webFrame.setVisibility(View.VISIBLE);
                transaction.replace(R.id.frameWebView, webViewFragment).addToBackStack(null);

                transaction.commit();
            }
        });

        rip12.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // Tile 12 stores 11; otherwise the same as tile 1.
                bundle.putInt("uurl",11);

                webViewFragment.setArguments(bundle);

                webFrame.setVisibility(View.VISIBLE);
                transaction.replace(R.id.frameWebView, webViewFragment).addToBackStack(null);

                transaction.commit();
            }
        });

        rip13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // Tile 13 stores 12, the highest index; otherwise the same as tile 1.
                bundle.putInt("uurl",12);

                webViewFragment.setArguments(bundle);

                webFrame.setVisibility(View.VISIBLE);
                transaction.replace(R.id.frameWebView, webViewFragment).addToBackStack(null);

                transaction.commit();
            }
        });

    }

    /**
     * Showing Dialog
     * */
    @Override
    protected Dialog onCreateDialog(int id) {
        // Only progress_bar_type builds a dialog: a determinate horizontal bar with a fixed
        // maximum of 100, which the user can cancel with back.
        switch (id) {
            case progress_bar_type: // we set this to 0
                // Each call builds a new ProgressDialog and stores it in pDialog, replacing any
                // earlier reference.
                pDialog = new ProgressDialog(this);
                pDialog.setMessage("Downloading file. Please wait...");
                pDialog.setIndeterminate(false);
                pDialog.setMax(100);
                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pDialog.setCancelable(true);
                pDialog.show();
                return pDialog;
            default:
                // Any other id returns null, which the platform treats as no dialog for that id.
                return null;
        }
    }
}
