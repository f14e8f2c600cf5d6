/*
 * Inflates fragment_savings with attachToParent false. BusinessPlanActivityTest expects this plan
 * to be the one shown when the screen opens.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The savings side of the business plan.
 */
public class SavingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_savings, container, false);
    }
}
