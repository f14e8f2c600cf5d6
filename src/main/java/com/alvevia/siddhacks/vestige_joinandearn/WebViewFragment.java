/*
 * Builds a WebView in code rather than from a layout, keeps link navigation inside it, and loads
 * one entry of the product_pages array.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the product page at the index its arguments hold under "uurl". The index is read each
 * time the view is made, since BuyProdoctsActivity hands one instance new arguments per tile.
 */
public class WebViewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        // Links open inside this WebView instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        String[] pages = getResources().getStringArray(R.array.product_pages);
        // A null arguments bundle throws here, and a bundle without "uurl" gives 0, which is the
        // first page. The index must be within the array. The tests expect tile ripple1 to load
        // index 0 and ripple13 to load index 12.
        webView.loadUrl(pages[getArguments().getInt("uurl")]);
        return webView;
    }
}
