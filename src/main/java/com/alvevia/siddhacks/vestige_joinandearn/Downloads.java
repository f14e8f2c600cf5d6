/*
 * Sets activity_downloads as its content and has no other logic, so everything this screen shows
 * comes from that layout.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Lists what the app offers to download.
 */
public class Downloads extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
    }
}
