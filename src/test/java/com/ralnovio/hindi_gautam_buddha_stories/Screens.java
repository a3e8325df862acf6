package com.ralnovio.hindi_gautam_buddha_stories;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * What the tests do as a user: start the app as the README's start does, tap, choose from the
 * side menu, and let animations run.
 */
public class Screens {

    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps row position of a ListView or GridView. */
    public static void tapRow(AdapterView<?> list, int position) {
        list.performItemClick(list.getChildAt(position), position, 0);
        idle();
    }

    public static void menu(MainActivity activity, int position) {
        ListView drawer = activity.findViewById(R.id.left_drawer);
        tapRow(drawer, position);
    }

    /** Runs the frames of a scroll animation (pager page change, drawer slide) to its end. */
    public static void settle(View view) {
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            view.computeScroll();
        }
    }

    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    public static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
