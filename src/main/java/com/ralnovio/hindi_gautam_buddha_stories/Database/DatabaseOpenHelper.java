/*
 * Opens gautam_buddha_stories.db at version 1 through SQLiteAssetHelper, which copies a database
 * packaged in the app's assets on first open.
 */
package com.ralnovio.hindi_gautam_buddha_stories.Database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper  {

    private static final String DATABASE_NAME = "gautam_buddha_stories.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseOpenHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
