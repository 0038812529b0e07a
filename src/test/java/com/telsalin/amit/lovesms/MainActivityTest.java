/*
 * Robolectric tests that drive MainActivity's drawer rows, toolbar share icon, Back handling and
 * the More Apps screen. Each started intent is read back from the activity's shadow rather than
 * launched. Every test starts from a fresh MainActivity with "english" saved and AsyncTask work
 * run inline. Store links are checked both as market: links and, with activity checking on and
 * only web pages resolvable, through the http fallback.
 */
package com.telsalin.amit.lovesms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.ImageButton;

import com.telsalin.amit.lovesms.Fragment.LoveSmsFragment;
import com.telsalin.amit.lovesms.Fragment.MoreApps;
import com.telsalin.amit.lovesms.util.BMSPrefs;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 to 8: the drawer's rows, the toolbar's buttons, Back on the list, and More Apps. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The share text is expected to end with the app's store page link.
     */
    private static final String LINK = "https://play.google.com/store/apps/details?id=com.telsalin.amit.lovesms";
    private MainActivity main;

    @Before
    public void startFromLanguageSelect() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        BMSPrefs.putString(RuntimeEnvironment.getApplication(), "language", "english");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idling the main looper after the click lets posted work, such as fragment transactions,
     * finish before the test checks.
     */
    private void click(int id) {
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The intent inside the chooser that the last click started. */
    private Intent chosen(String type) {
        // getNextStartedActivity takes the intent off the queue, so each call sees the next
        // started activity once.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual send intent travels inside the chooser's EXTRA_INTENT.
        Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals(type, intent.getType());
        return intent;
    }

    /** Where no store app takes market: links, only the web browser answers. */
    private void onlyTheWebAnswers() {
        // With checking on, startActivity throws ActivityNotFoundException for any intent nothing
        // resolves, which sends the code into its catch branch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only these two http pages get a handler; their market: forms stay unresolved.
        for (String page : new String[] {"http://play.google.com/store/apps/details?id=com.telsalin.amit.lovesms",
                "http://play.google.com/store/search?q=pub:Telsalin"}) {
            shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        }
    }

    @Test
    public void drawerRowsDoWhatTheySay() {
        Toolbar toolbar = main.findViewById(R.id.toolbarrr);
        // Clicking each ImageButton child, which includes the navigation icon, starts opening the
        // drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        // Robolectric draws no frames, so the drawer's slide is stepped by hand
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // One second of looper time, then computeScroll, then idling again carries the slide to
        // its end, so isDrawerOpen reports true.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll();
        ShadowLooper.idleMainLooper();
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        // lsettings puts MoreApps in the frame and lproduct brings back LoveSmsFragment.
        click(R.id.lsettings);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof MoreApps);
        click(R.id.lproduct);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof LoveSmsFragment);

        click(R.id.lrate);
        assertEquals(Uri.parse("market://details?id=com.telsalin.amit.lovesms"), shadowOf(main).getNextStartedActivity().getData());

        click(R.id.lfeedback);
        Intent mail = chosen("message/rfc822");
        assertArrayEquals(new String[] {"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("2020 Love Sms Messages!!, Download Android App now", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        click(R.id.lsharee);
        assertTrue(chosen("text/plain").getStringExtra(Intent.EXTRA_TEXT).endsWith(LINK));

        // Changing the language reopens LanguageSelect and finishes MainActivity.
        click(R.id.lchangelang);
        assertEquals(LanguageSelect.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void toolbarShareIconSharesTheAppLink() {
        click(R.id.share);
        assertTrue(chosen("text/plain").getStringExtra(Intent.EXTRA_TEXT).endsWith(LINK));
    }

    @Test
    public void thirdBackOnTheListLeavesTheApp() {
        // The first Back on the list shows nothing and does not finish, the second shows the
        // toast, and the third finishes.
        main.onBackPressed();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnMoreAppsClosesTheDrawerThenReturnsToTheList() {
        click(R.id.lsettings);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is open at once before Back.
        drawer.openDrawer(Gravity.START, false);
        // With the drawer open, Back only closes it and MoreApps stays; the next Back returns to
        // the list.
        main.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll();
        ShadowLooper.idleMainLooper();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof MoreApps);
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof LoveSmsFragment);
    }

    @Test
    public void moreAppsLeadsToThePublishersApps() {
        click(R.id.lsettings);
        assertTrue(main.findViewById(R.id.more_apps).isShown());
        click(R.id.more_apps);
        // The search query uses the publisher string resource.
        assertEquals(Uri.parse("market://search?q=pub:Telsalin"), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void storeLinksFallBackToTheWebWithoutAStoreApp() {
        // Set up before the clicks, so only the web pages resolve when the links are started.
        onlyTheWebAnswers();
        click(R.id.lrate);
        assertEquals("http://play.google.com/store/apps/details?id=com.telsalin.amit.lovesms",
                shadowOf(main).getNextStartedActivity().getDataString());
        // MoreApps' fallback puts the same search query on the http store address.
        click(R.id.lsettings);
        click(R.id.more_apps);
        assertEquals("http://play.google.com/store/search?q=pub:Telsalin", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
