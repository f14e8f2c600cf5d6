/*
 * Home screen that sends taps on to other screens. onCreate binds six ripple buttons from
 * activity_main and gives each a click listener that starts another screen, or runs a map search
 * for the locate button. The options menu shows a terms dialog, opens Downloads, or signs out and
 * returns to phone sign-in. Back exits only after two presses within two seconds, timed through
 * mBackPressed.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.andexert.library.RippleView;
import com.google.firebase.auth.FirebaseAuth;

public class MainActivity extends AppCompatActivity {

    RippleView plan, join, help, locate, products, miracles;
    private static final String TAG = MainActivity.class.getSimpleName();
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press can never exit.
     */
    private long mBackPressed;
    /**
     * Window in milliseconds in which a second back press closes the activity.
     */
    private static  final  int TIME_INTERVAL = 2000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each cast assumes the id is a RippleView in activity_main, since the listeners below are
        // set on these fields without checks.
        plan = (RippleView)findViewById(R.id.vestplan);
        join = (RippleView)findViewById(R.id.vestJoin);
        products = (RippleView)findViewById(R.id.vestproducts);
        locate = (RippleView)findViewById(R.id.vestLocate);
        help = (RippleView)findViewById(R.id.vesthelp);
        miracles =(RippleView)findViewById(R.id.vestMiracle);


        // Every listener except locate builds an explicit Intent for a screen in this package and
        // starts it on top of this one, which stays in the back stack.
        plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent planintent = new Intent(MainActivity.this, BusinessPlanActivity.class);
                startActivity(planintent);
            }
        });

        join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent joinintent = new Intent(MainActivity.this, VestigeJoinActivity.class);
                startActivity(joinintent);

            }
        });

        products.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent productsintent = new Intent(MainActivity.this, BuyProdoctsActivity.class);
                startActivity(productsintent);

            }
        });

        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent helpintent = new Intent(MainActivity.this, HelpActivity.class);
                startActivity(helpintent);

            }
        });

        locate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A geo URI with 0,0 coordinates and a q parameter asks whichever map app handles
                // it to run a text search for the place rather than show a fixed point.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=VESTIGE+MARKETING");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(mapIntent);

            }
        });

        miracles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent vestigemiracleintent = new Intent(MainActivity.this, VestigeMiracleActivity.class);
                startActivity(vestigemiracleintent);

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handled items break out to return true; any other id goes to the superclass so it can
        // handle it.
        switch (item.getItemId())
        {
            case  R.id.about :

                AlertDialog.Builder builder ;

                // On Lollipop and later the builder gets the app's dialog style; older versions
                // use the default dialog theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
                }
                else builder = new AlertDialog.Builder(this);

                builder
                        .setTitle("Terms and Conditions")
                        .setMessage("DISCLAIMER : " +
                                "\nThis app is in no way affiliated to Vestige. The developer of this app is a single indivisual" +
                                " who had a vision to help people join vestige easily and to provide them essential assistance. " +
                                " \n \nTERMS AND CONDITIONS IMPOSED BY VESTIGE  : \n "+
                                "\n Personal information collection and use\n" +
                                "\nVestige Marketing does not record any personal information about you, except when you provide it to us. If you submit an inquiry, you may provide us with certain information like your name, email address, mailing address or contact number. We will only use this information to reply back to your inquiry and we will not misuse the given information or sell it to third parties for unsolicited marketing purpose.\n" +
                                "\nIf and when you submit your personal information to Vestige Marketing through this website, you are agreeing to the collection, use and disclosure of your personal information in the manner set forth in this Privacy Policy. In case you don’t want us to use or disclose your personal information then you shall not provide us with any such information - for the purpose described herein without your consent.\n" +
                                " \n \n General Provisions –\n" +
                                "\n1.         Vestige Marketing Pvt Ltd may forward your contact information and inquiry to one or more of our affiliates and other divisions of Vestige Marketing Pvt Ltd that we feel can best reply to your concerns. Affiliates follow the same procedures and policies that Vestige Marketing Pvt Ltd follows with respect to your personal information including but not limited to this Privacy Policy.\n" +
                                "\n2.         Third Parties – Vestige Marketing Pvt Ltd transfer the responsibilities to other companies and individuals to perform certain functions on our behalf such as data analysis, customer support and investor relations. Such third parties may be provided with your personal information that they would require for performing their functions, but they won’t be using such information for any other purpose." +
                                "");

                // show() creates and displays the dialog in one call; no buttons are set on it.
                builder.show();
                break;

            case R.id.help :

                // The help item opens Downloads, not HelpActivity, which the help button opens.
                Intent newMemberIntent = new Intent(MainActivity.this, Downloads.class);
                startActivity(newMemberIntent);
                break;

            case R.id.signout :

                // Sign-out happens before the sign-in screen starts, and finish() removes this
                // screen so back from sign-in does not return here.
                FirebaseAuth.getInstance().signOut();
                newMemberIntent = new Intent(MainActivity.this, PhoneAuthActivity.class);
                startActivity(newMemberIntent);
                finish();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }



    @Override
    public void onBackPressed() {

    // Example: a toast at 10,000 ms sets mBackPressed, and a press at 11,500 ms passes because
    // 12,000 > 11,500, so the activity exits. A press at 12,500 ms fails the test, shows the toast
    // again and restarts the window.
    if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis())
    {
        super.onBackPressed();
    }else {

        Toast.makeText(getBaseContext(), "Press again to exit" , Toast.LENGTH_SHORT).show();
        // Recording the time here opens the two-second window for the next press.
        mBackPressed = System.currentTimeMillis();

    }
    }
}
