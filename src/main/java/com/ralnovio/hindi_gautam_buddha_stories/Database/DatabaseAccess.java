/*
 * A process-wide single access point to the story database, whose file DatabaseOpenHelper
 * supplies. Callers must call open before a query and may close afterward; DataFragment calls
 * open, getData and close in that order. Both queries select rows by exact category, which is
 * bound as a parameter, and turn each row into a list entry.
 */
package com.ralnovio.hindi_gautam_buddha_stories.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralnovio.hindi_gautam_buddha_stories.Contents;

import java.util.ArrayList;

public class DatabaseAccess {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    private static DatabaseAccess instance;
    private String TABLE_NAME= "gautambuddha_stories";
    /**
     * Scratch slots rewritten for each row of a query; only the lists built in the loops carry
     * results out.
     */
    private String id;
    private String title;
    private String data;
    private String cat;
    private DatabaseAccess(Context context)
    {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    public static DatabaseAccess getInstance(Context context)
    {
        // Created on the first call from its Context's application, so no Activity is kept. Later
        // calls ignore their Context and reuse the helper built from the first one.
        if(instance ==null)
        {
            instance = new DatabaseAccess(context.getApplicationContext());
        }
        return instance;
    }

    public void open()
    {
        // Assigns the field that both queries read; until the first open it is null.
        this.database = openHelper.getWritableDatabase();
    }

    public void close()
    {
        if(database != null)
        {
            this.database.close();
        }
    }



    public ArrayList<String> getTitle(String category)
    {

        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT title from " + TABLE_NAME + " WHERE category = ?", new String[]{category});
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop never
        // runs and an empty list is returned.
        cursor.moveToFirst();

        while(!cursor.isAfterLast())
        {
            title = cursor.getString(0);
            list.add(title);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public ArrayList<Contents> getData(String category)
    {

        ArrayList<Contents> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE category = ?", new String[]{category});

        cursor.moveToFirst();
        while(!cursor.isAfterLast())
        {
            // Reads by position from SELECT *: column 0 is skipped, and columns 1, 2 and 3 fill
            // title, data and category. The table's column order must therefore stay as it is.
            title = cursor.getString(1);
            data = cursor.getString(2);
            cat= cursor.getString(3);

            list.add(new Contents(title, data,cat));
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }



}
