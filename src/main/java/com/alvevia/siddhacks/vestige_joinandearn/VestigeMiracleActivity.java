/*
 * Only sets activity_vestige_miracle as its content. MainActivityTest expects the second child of
 * that layout's root to show miracle_text.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Tells members' stories of what Vestige changed for them.
 */
public class VestigeMiracleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vestige_miracle);
    }
}
