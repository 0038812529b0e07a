/*
 * Robolectric tests that call DatabaseHandler directly on the shipped database, using a
 * LanguageSelect activity as its Context. Before each test, setup calls createdatabase and then
 * opendatabase. At that point no row is expected to be a favourite.
 */
package com.telsalin.amit.lovesms.database;

import static org.junit.Assert.assertEquals;

import com.telsalin.amit.lovesms.LanguageSelect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

/** Job 9: the favourite, id and program calls on the shipped database. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {
    private DatabaseHandler db;

    @Before
    public void openAsTheListDoes() throws Exception {
        db = new DatabaseHandler(Robolectric.buildActivity(LanguageSelect.class).setup().get());
        db.createdatabase();
        db.opendatabase();
    }

    @Test
    public void favouritesAreSetAndCleared() {
        // makefavourite and Deletefavourite act on one favourites list, and the Java variants act
        // on another. Each add or delete changes that list's count by one.
        assertEquals(0, db.GetFavouriteList().size());
        db.makefavourite(1);
        assertEquals(1, db.GetFavouriteList().size());
        db.Deletefavourite(1);
        assertEquals(0, db.GetFavouriteList().size());

        db.Javamakefavourite(2);
        assertEquals(1, db.GetJavaFavouriteList().size());
        db.Deletejavafavourite(2);
        assertEquals(0, db.GetJavaFavouriteList().size());

        // GetFavoriteId finds one entry for id "1" and none for id "9".
        assertEquals(1, db.GetFavoriteId("1").size());
        assertEquals(0, db.GetFavoriteId("9").size());
    }

    @Test
    public void onFirstLaunchTheConstructorOpensTheCopiedFile() throws Exception {
        // After deleteAllDatabase, a new handler behaves as on a first launch: it still reads 39
        // categories and accepts a favourite.
        db.deleteAllDatabase();
        DatabaseHandler firstLaunch = new DatabaseHandler(Robolectric.buildActivity(LanguageSelect.class).setup().get());
        assertEquals(39, firstLaunch.GetAllCategoryList().size());
        firstLaunch.makefavourite(1);
        assertEquals(1, firstLaunch.GetFavouriteList().size());
    }

    @Test
    public void programListsReadTheEnglishMessages() {
        assertEquals(4, db.GetAllJavaProgramsList().size());
        List<HashMap<String, String>> firstRow = db.listGetAllJavaProgramsList();
        // One map per category, 39 in all, each holding its column name and a message under
        // "data".
        assertEquals(39, firstRow.size());
        assertEquals("LoveSms", firstRow.get(0).get("column_name"));
        assertEquals("You are my today and all of my tomorrows.", firstRow.get(0).get("data"));
    }
}
