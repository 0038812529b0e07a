package com.telsalin.amit.lovesms.util;

import android.content.Context;

/**
 * The app's saved settings, such as the chosen "language", kept in one SharedPreferences file.
 * A key never set reads as "".
 */
public class BMSPrefs {
    private static final String PREFS = "BMSPrefs";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }
}
