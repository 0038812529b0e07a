/*
 * Hosts the main screen: a toolbar whose home button opens a navigation drawer, and a frame that
 * shows one fragment at a time. Drawer rows are plain LinearLayouts routed through a single
 * onClick switch. Some rows swap the fragment in the frame, and others launch store, email, share
 * or language-choice intents. onCreate must run setContentView before the setup methods, because
 * they all look up views. dLayout is shared by the click, menu and back handlers. onBackPressed
 * keeps a counter so that the home list closes the app only after repeated presses.
 */
package com.telsalin.amit.lovesms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.telsalin.amit.lovesms.Fragment.LoveSmsFragment;
import com.telsalin.amit.lovesms.Fragment.MoreApps;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Only six of these rows are looked up and wired in initui; the others are never assigned in
     * this class.
     */
    private LinearLayout products, account, share, testimonals, returns, lfeedback, lrate, lsharee, lchangelang,lsettings;
    private DrawerLayout dLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_main);
        // This runs before setToolBar so that dLayout is already set when the home button or any
        // drawer row is pressed.
        setNavigationDrawer();
        setToolBar();
        initui();
    }

    public void initui() {
        products = (LinearLayout) findViewById(R.id.lproduct);
        lsettings = (LinearLayout) findViewById(R.id.lsettings);
        lrate = (LinearLayout) findViewById(R.id.lrate);
        lfeedback = (LinearLayout) findViewById(R.id.lfeedback);
        lsharee = (LinearLayout) findViewById(R.id.lsharee);
        lchangelang=(LinearLayout)findViewById(R.id.lchangelang);

        lchangelang.setOnClickListener(this);
        products.setOnClickListener(this);
        lsettings.setOnClickListener(this);
        lrate.setOnClickListener(this);
        lfeedback.setOnClickListener(this);
        lsharee.setOnClickListener(this);


        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fr = fragmentManager.beginTransaction();
        // The first fragment shown is the love SMS list, tagged "P". MoreApps reuses the same tag,
        // so the tag does not tell the two apart.
        fr.replace(R.id.frame, new LoveSmsFragment(), "P");
        fr.addToBackStack(null);
        fr.commit();
    }

    private void setToolBar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarrr);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // The custom menu icon replaces the default up arrow, so the home button acts as the
        // drawer toggle.
        supportActionBar.setHomeAsUpIndicator(R.drawable.menun);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void setNavigationDrawer() {

        dLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation);
        navigationView
                .setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        // Returning false leaves menu items unselected. Navigation is driven by
                        // the LinearLayout rows in onClick instead.
                        return false;
                    }
                });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // After opening the drawer, control falls through to default, so every item, home
                // included, is reported as handled.
                dLayout.openDrawer(Gravity.START);
            default:
                return true;
        }
    }


    FragmentManager fragmentManager;

    public void replaceFragment(Fragment fragment, Bundle bundle,
                                boolean addToBackStack) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        // The fragment's simple class name serves as both the transaction tag and the back stack
        // entry name. This lets a caller find the fragment later by its class name.
        tag = fragment.getClass().getSimpleName();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment, tag);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        // The retain flag is set on the instance before the commit, and the retry in the catch
        // block reuses that same instance.
        fragment.setRetainInstance(true);

        try {
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
            // The failed commit has already marked this transaction committed, so a new one is built.
            fragmentTransaction = fragmentManager.beginTransaction().replace(R.id.frame, fragment, tag);
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(tag);
            }
            // commitAllowingStateLoss still applies the change even after the activity has saved
            // its state. In that case the transaction may be lost if the state is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private String tag;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lproduct:
                fragmentManager = getSupportFragmentManager();
                FragmentTransaction fr = fragmentManager.beginTransaction();
                fr.replace(R.id.frame, new LoveSmsFragment(), "P");
                fr.addToBackStack(null);
                fr.commit();
                dLayout.closeDrawer(Gravity.START);
                break;


            case R.id.lsettings:
                fragmentManager = getSupportFragmentManager();
                FragmentTransaction frr = fragmentManager.beginTransaction();
                frr.replace(R.id.frame, new MoreApps(), "P");
                frr.addToBackStack(null);
                frr.commit();
                dLayout.closeDrawer(Gravity.START);
                break;



            case R.id.lrate:
                // The market: scheme opens the store app directly. If no app handles it,
                // ActivityNotFoundException triggers the web page fallback below.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateAppIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                dLayout.closeDrawer(Gravity.START);
                break;
            case R.id.lfeedback:

                Intent i = new Intent(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@example.com"});
                i.putExtra(Intent.EXTRA_SUBJECT, "2020 Love Sms Messages!!, Download Android App now");
                i.putExtra(Intent.EXTRA_TEXT, "2020 Love Sms Messages!!, Download Android App now, Free Download");
                // The message/rfc822 type narrows the chooser to email clients, and EXTRA_EMAIL
                // fills in the recipient.
                i.setType("message/rfc822");
                startActivity(Intent.createChooser(i, "Choose an Email client :"));
                dLayout.closeDrawer(Gravity.START);
                break;
            case R.id.lsharee:
                // Unlike the other rows, sharing leaves the drawer open.
                shareApp();
                break;

            case R.id.lchangelang:
                startActivity(new Intent(this,LanguageSelect.class));
                // The activity finishes so that LanguageSelect, which starts a new MainActivity,
                // becomes the only path back into the main screen.
                finish();

        }//switch

    }


    private void shareApp() {
        String myappLink = "https://play.google.com/store/apps/details?id=com.telsalin.amit.lovesms";
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "2020 Love Sms Messages!, Download Android App now " + myappLink);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "2020 Love Sms Messages"));
    }

    /**
     * This counts back presses made while the love SMS list is showing. It cycles 0, 1, 2 and then
     * resets to 0.
     */
    int backCounter=0;

    // On the main list, the app exits only after repeated back presses
    @Override
    public void onBackPressed() {
        fragment = getSupportFragmentManager().findFragmentById(R.id.frame);
        // The match uses the fully qualified class name as a string, so renaming or moving
        // LoveSmsFragment would stop this branch from running.
        if (fragment != null && fragment.getClass().getName().equals("com.telsalin.amit.lovesms.Fragment.LoveSmsFragment")) {

            if (dLayout.isDrawerOpen(Gravity.START))
                dLayout.closeDrawer(Gravity.START);


            // Starting from 0, the first press only raises the counter to 1. The second press
            // shows the toast and raises it to 2. The third press finishes the activity, and the
            // counter goes to 3 and resets to 0.
            if (backCounter == 2)
                finish();
            else if (backCounter == 1)
                Toast.makeText(getApplicationContext(), "Press again to exit", Toast.LENGTH_SHORT).show();

            backCounter++;
            if (backCounter > 2)
                backCounter = 0;
        } else if (dLayout.isDrawerOpen(Gravity.START)) {
            dLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * This holds the fragment most recently found in the frame by onBackPressed, and is
     * overwritten on each press.
     */
    Fragment fragment = null;
}
