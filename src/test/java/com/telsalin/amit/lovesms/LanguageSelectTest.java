/*
 * Builds the app's launcher activity from the class its launch intent names and taps a language
 * image. It then follows the started intent into MainActivity. Both languages are checked in turn.
 */
package com.telsalin.amit.lovesms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telsalin.amit.lovesms.Fragment.LoveSmsFragment;
import com.telsalin.amit.lovesms.util.BMSPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Job 1: the launcher activity saves the chosen language and opens the category list. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectTest {

    @Test
    public void eachLanguageImageSavesItsLanguageAndOpensMainActivity() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // The picker class is taken from the package's launch intent, so the test checks whichever
        // activity is registered as the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.telsalin.amit.lovesms");
        // Each pass builds a fresh picker; the last pass leaves "english" saved.
        for (String language : new String[] {"hindi", "english"}) {
            Activity picker = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            picker.findViewById(language.equals("hindi") ? R.id.hindilang_btn : R.id.enlishlang_btn).performClick();

            assertEquals(language, BMSPrefs.getString(picker, "language"));
            // The picker finishes itself after starting MainActivity, so it is not left on the
            // back stack.
            assertTrue(picker.isFinishing());
            Intent next = shadowOf(picker).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // MainActivity built from that intent shows LoveSmsFragment in the frame as its first
            // screen.
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof LoveSmsFragment);
        }
    }
}
