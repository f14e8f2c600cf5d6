/*
 * Builds a help screen with a call tile, an email tile and an expandable list of questions and
 * answers. prepareListData fills a list of ten question headers and a map from each header to a
 * one-item answer list. The ExpandableListAdapter is built from both, so prepareListData must run
 * first. The call tile opens the dialer directly when CALL_PHONE is held; otherwise it requests
 * the permission, and onRequestPermissionsResult hands off to callme whether or not the permission
 * was granted. The email tile opens a chooser for a plain-text send intent.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.andexert.library.RippleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HelpActivity extends AppCompatActivity {
    RippleView call,email;

    ExpandableListView expListView;
    /**
     * Holds the display order of the questions, since the map below keeps no order of its own.
     */
    List<String> listDataHeader;
    /**
     * Keyed by the exact header text, so each header must be unique and must match its entry in
     * listDataHeader.
     */
    HashMap<String, List<String>> listDataChild;
    ExpandableListAdapter listAdapter;
    private static final int REQUEST_CALL_PERMISSION = 1;  //Integer constant for initializing request code
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        call = (RippleView) findViewById(R.id.call);
        email = (RippleView) findViewById(R.id.email);

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_DIAL only opens the dialer with the number filled in and needs no
                // permission. If CALL_PHONE has to be asked for, dialing resumes in callme
                // whatever the answer. The number must match the one in callme.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+910000000000"));
                //check for permission
                if (ActivityCompat.checkSelfPermission(HelpActivity.this,
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(HelpActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE},
                            REQUEST_CALL_PERMISSION);
                } else {
                    // With the permission already held, the dialer opens at once and no request is
                    // made.
                    startActivity(intent);
                }
            }
        });

        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // EXTRA_EMAIL and EXTRA_CC both take String arrays; here TO holds one address and
                // CC holds a single empty string.
                String[] TO = {"support@mail.example"};
                String[] CC = {""};

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setData(Uri.parse("mailto:"));
                // setType clears the data set on the line before, so the intent carries only the
                // text/plain type and is matched by that type, not by the mailto scheme.
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_EMAIL  , TO);
                emailIntent.putExtra(Intent.EXTRA_CC, CC);


                try {
                    // The catch below shows a short toast, instead of letting the exception end
                    // the activity, when startActivity finds no activity to run.
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));

                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(HelpActivity.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // get the listview
        expListView = (ExpandableListView) findViewById(R.id.lvExp);

        // preparing list data
        prepareListData();

        // Needs the header list and map that prepareListData has just built; constructing the
        // adapter earlier would pass nulls.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

    }

    private void prepareListData() {
        // Both collections are new on every call, so running this again rebuilds the data instead
        // of appending duplicates.
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        // Adding header data
        listDataHeader.add("How to join Vestige & What is Joining Procedure & " +
                "What is the Joining Fee ?");
        listDataHeader.add("Do we want to renew the Distributorship ?");
        listDataHeader.add("How to Place order online, what is the courier cost ?");
        listDataHeader.add("What is Vestige System ?");
        listDataHeader.add("How do we get the pay bonus ?");
        listDataHeader.add("What is Fast tact 8% ?");
        listDataHeader.add("What is Fast tact Director ?");
        listDataHeader.add("What is Accumulation BV ?");
        listDataHeader.add("What is PV and BV ?");
        listDataHeader.add("About Vestige");
        // Adding child data

        List<String> question1 = new ArrayList<>();
        question1.add(" Anyone above 18 years can join with Vestige. There is no joining fee, the procedure " +
                "is First time when you join need to buy minimum 350BV (Rs. 700/- worth of Products)." +
                " That's it, you are registered for life time.\n\nWhen you register you will get an Username " +
                "Password for our online portal, thee you can find your Profile, Point (PV & BV), Downline, Bonus, Updated News, etc..");

        List<String> question2 = new ArrayList<>();
        question2.add("No. There is no renewal, it is life time ID.");

        List<String> question3 = new ArrayList<>();
        question3.add("You can place your order online through our App by going in Buy Products section or Vestige official Mobile App once you register with us and you receive your distributor ID within 1 working day.\n\nCourier charges are Rs. 65/- for all over India, If you place the order for Rs. 4000/- then courier is free for all over India.");

        List<String> question4 = new ArrayList<>();
        question4.add("Vestige system is very simple & most essential for success in vestige. It is\n\n   1. Consume the Products\n   2. Share the Products\n   3. Make a List\n   4. Invite the People\n   5. Share the Opportunity\n   6. Team Work\n   7. Follow Up");

        List<String> question5 = new ArrayList<>();
        question5.add(" Vestige will release your bonus amount if it is more than Rs.100/- or it will " +
                "be accumulate in your Vestige Account itself.\n\nTo qualify for performance bonus, a" +
                " distributor must have a minimum personal purchase of " +
                "300 BV (at Distributor Price) till the level of assistant director " +
                "and 600 BV (at Distributor price) from director level & upwards. If in any case " +
                "distributor fails to make personal purchase, the bonus earned at that month is carried " +
                "forward & it released in the month, the distributor make his personal purchase.");

        List<String> question6 = new ArrayList<>();
        question6.add("When a distributor does GBV of 4500 in single month before " +
                "reaching 8% level he is granted special growth and level of 8%. If a qualifying " +
                "distributor has a down line also qualifying for fast start 8% than upline has to " +
                "maintain personal 4500 BV from other lines.");

        List<String> question7 = new ArrayList<>();
        question7.add("If any one achieve 7501 PV (120000 BV) in single business month he will qualify for fast start director. He/She will get 20% performance bonus & Director bonus.");

        List<String> question8 = new ArrayList<>();
        question8.add("Vestige provides us accumulated BV which means your points will not reset to zero, it will carry forward every month. ");

        List<String> question9 = new ArrayList<>();
        question9.add("Vestige Gives YOu Rewards for every purchase you do. Rewards are given in the form of PV and BV. \n \n PV is Point Value. BV is Business Volume. 27 Rs = 1 PV & 1 PV = 16 BV. For something, as a distributor, if you purchase products worth Rs 1000/- from Vestige, you receive 27 PV and 592 BV.");

        List<String> question10 = new ArrayList<>();
        question10.add("Vestige Marketing Pvt. Ltd., which started its operations in the year 2004, is a leading direct selling company dealing in world class health and personal care products. Vestige is constantly growing at the rate of 100% every year. This growth pattern in itself speaks volumes about the quality of the products, the marketing plan and the management that has been able to accomplish such a rewarding and sustainable system. Vestige is constantly expanding its product range with a target to introduce 15 new products every year, manufactured at state-of-the-art manufacturing facilities, which are GMP certified. It is an ISO 9001-2008 certified company and believes in offering world class service levels to all its customers. With over 92 branches offices country wide, 2 International offices and 2800 plus service centres, Vestige has built a formidable distribution and service network of over 25,00,000 distributors with many more joining each month. " +
                "Vestige believes in empowering its members with the opportunity to lead their lives on their own terms. With the motto of spreading wealth, spreading wealth through wellness, Vestige has continued to enrich the lives of everyone who is a part of the company and those who believe in its products.");




        // Headers and answers are paired by position, header 0 with question1 through header 9
        // with question10, so both must be added in the same order. Because the keys are header
        // strings, two identical headers would share one map entry, and the later put would win.
        listDataChild.put(listDataHeader.get(0), question1); // Header, Child data
        listDataChild.put(listDataHeader.get(1), question2);
        listDataChild.put(listDataHeader.get(2), question3);
        listDataChild.put(listDataHeader.get(3), question4);
        listDataChild.put(listDataHeader.get(4), question5);
        listDataChild.put(listDataHeader.get(5), question6);
        listDataChild.put(listDataHeader.get(6), question7);
        listDataChild.put(listDataHeader.get(7), question8);
        listDataChild.put(listDataHeader.get(8), question9);
        listDataChild.put(listDataHeader.get(9), question10);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only REQUEST_CALL_PERMISSION is handled; any other request code falls out of the switch
        // and does nothing.
        switch (requestCode) {
            case REQUEST_CALL_PERMISSION:
                // grantResults is empty when the request is cancelled, so the length check must
                // come before reading index 0.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callme();

                } else {
                    // A refusal still reaches callme, because ACTION_DIAL works without
                    // CALL_PHONE; the toast only reports the refusal.
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    callme();
                }
                return;
        }
    }
    /**
     * Opens the dialer once the permission request is answered; the number must match the call
     * tile's.
     */
    public void callme() {
        Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+910000000000"));
       startActivity(intent2);
    }

}
