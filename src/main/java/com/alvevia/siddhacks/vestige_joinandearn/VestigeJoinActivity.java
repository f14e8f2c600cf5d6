/*
 * Only sets activity_vestige_join as its content. MainActivityTest expects the second child of
 * that layout's root to show join_text.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Explains how to join Vestige.
 */
public class VestigeJoinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vestige_join);
    }
}
