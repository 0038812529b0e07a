/*
 * Robolectric tests that start MainActivity under a saved language and check the category list it
 * builds. They then follow a row tap or a MainPage button into JavaProgram and check the messages
 * it lists. Each test saves "language" through BMSPrefs before building MainActivity. AsyncTask
 * work runs inline, so the adapter is filled by the time setup returns.
 */
package com.telsalin.amit.lovesms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telsalin.amit.lovesms.util.BMSPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Jobs 2 to 4: the category list of the saved language, and a category's messages. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * Runs every AsyncTask on the calling thread, so work started during setup has finished before
     * the assertions read the list.
     */
    @Before
    public void runLoadTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    /**
     * Writes the language to the same preferences file the app reads, then creates, starts and
     * resumes a fresh MainActivity.
     */
    private MainActivity startIn(String language) {
        BMSPrefs.putString(RuntimeEnvironment.getApplication(), "language", language);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Reads the text of the TextView with the given id inside a list row or the toolbar.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The messages JavaProgram lists when started with the intent its caller made. */
    private static ListView messagesOf(Intent intent, String title) {
        // Setup runs onCreate, which reads the database and sets the title from the intent's
        // extras.
        JavaProgram program = Robolectric.buildActivity(JavaProgram.class, intent).setup().get();
        assertEquals(title, program.getTitle().toString());
        // JavaProgram passes a bare ListView to setContentView, so that list is the content
        // frame's first child.
        return (ListView) ((ViewGroup) program.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void listShowsTheCategoriesOfTheSavedLanguage() {
        MainActivity main = startIn("english");
        ListView list = main.findViewById(R.id.listView);
        // English has 39 categories. The first row is checked field by field, including the
        // bracketed count text and that an image drawable was set.
        assertEquals(39, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Love Sms", text(row, R.id.catTitle));
        assertEquals("Say how much you care", text(row, R.id.catDescription));
        assertEquals("( 4 )", text(row, R.id.smsno));
        assertNotNull(((ImageView) row.findViewById(R.id.catimg)).getDrawable());
        assertEquals("All Sms Categories", text(main.findViewById(R.id.toolbarrr), R.id.label_name));
        // The ad area is expected to be gone, and the database file is expected to exist at the
        // app's database path.
        assertEquals(View.GONE, main.findViewById(R.id.adLayout).getVisibility());
        assertTrue(main.getDatabasePath("lovesms.db").exists());

        // Saving "hindi" and starting a new activity gives 30 categories with Hindi titles.
        list = startIn("hindi").findViewById(R.id.listView);
        assertEquals(30, list.getAdapter().getCount());
        assertEquals("प्यार एसएमएस", text(list.getAdapter().getView(0, null, list), R.id.catTitle));
    }

    @Test
    public void tappingACategoryListsItsMessages() {
        for (String language : new String[] {"english", "hindi"}) {
            MainActivity main = startIn(language);
            ListView list = main.findViewById(R.id.listView);
            // Row 1 maps to the same column in both languages; only its shown title differs.
            View row = list.getAdapter().getView(1, null, list);
            // performItemClick fires the list's item listener. The intent it starts is read back
            // from the shadow rather than being launched.
            list.performItemClick(row, 1, 0);

            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(JavaProgram.class.getName(), intent.getComponent().getClassName());
            assertEquals(text(row, R.id.catTitle), intent.getStringExtra("title"));
            assertEquals("BoyVsGirlSmsjoke", intent.getStringExtra("dbtitle"));
            ListView messages = messagesOf(intent, text(row, R.id.catTitle));
            // the column is shorter than the longest one: the NULLs below it are not listed
            assertEquals(text(row, R.id.smsno), "( " + messages.getAdapter().getCount() + " )");
            assertEquals(language.equals("hindi") ? "लड़कियाँ घंटों खरीदारी करती हैं।" : "Girls shop for an hour, boys for a minute.",
                    messages.getAdapter().getItem(0));
        }
    }

    @Test
    public void mainPageButtonsOpenTheirCategory() {
        MainActivity main = startIn("english");
        // Idling the main looper lets the fragment transaction run before the toolbar label is
        // checked.
        main.replaceFragment(new MainPage(), null, true);
        ShadowLooper.idleMainLooper();
        assertEquals("All Categories", text(main.findViewById(R.id.toolbarrr), R.id.label_name));

        // This button passes "titlename" and "name" instead of "dbtitle" and "title", so
        // JavaProgram's fallback extras are exercised.
        main.findViewById(R.id.kisssms_btn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("KissSms", intent.getStringExtra("titlename"));
        ListView messages = messagesOf(intent, "Kiss Sms");
        assertEquals(2, messages.getAdapter().getCount());
        assertEquals("Sending you a kiss by text.", messages.getAdapter().getItem(0));
    }
}
