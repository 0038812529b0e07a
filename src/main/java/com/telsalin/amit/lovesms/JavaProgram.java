/*
 * Reads one category's messages from the bundled database and shows them as a plain text list, one
 * message per row. The column to read and the screen title each come from whichever pair of extras
 * the caller set. The saved "language" setting picks the Hindi or the English read. The database
 * handle is opened and closed within onCreate.
 */
package com.telsalin.amit.lovesms;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telsalin.amit.lovesms.database.DatabaseHandler;
import com.telsalin.amit.lovesms.model.SmsEntity;
import com.telsalin.amit.lovesms.util.BMSPrefs;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the messages of one category, one row each, under the category's name. LoveSmsFragment
 * passes "title" (the name) and "dbtitle" (the column); MainPage passes "name" and "titlename".
 */
public class JavaProgram extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // An intent without "dbtitle" falls back to "titlename"; if neither is set, the column
        // passed on is null.
        String column = intent.hasExtra("dbtitle") ? intent.getStringExtra("dbtitle") : intent.getStringExtra("titlename");
        setTitle(intent.hasExtra("title") ? intent.getStringExtra("title") : intent.getStringExtra("name"));

        ArrayList<String> messages = new ArrayList<>();
        try {
            DatabaseHandler databaseHandler = new DatabaseHandler(this);
            // Any value other than "hindi", including the "" that an unset key reads as, selects
            // the English list.
            ArrayList<SmsEntity> list = BMSPrefs.getString(this, "language").equals("hindi")
                    ? databaseHandler.GetAllHindiSMsList(column) : databaseHandler.GetAllList(column);
            for (SmsEntity sms : list) {
                messages.add(sms.getTitleName());
            }
            databaseHandler.close();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages));
        setContentView(listView);
    }
}
