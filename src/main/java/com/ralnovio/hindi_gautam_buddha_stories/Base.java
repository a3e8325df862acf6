/*
 * Opens one app-wide SharedPreferences file in onCreate and offers static string get and put on
 * it, so each static call needs the Application to have been created first; a put is written in
 * the background by apply.
 */
package com.ralnovio.hindi_gautam_buddha_stories;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Application. Holds the app's SharedPreferences, where "AppliedTheme" keeps the chosen font
 * size.
 */
public class Base extends Application {

    private static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static String preferenceGetString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void preferencePutString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
