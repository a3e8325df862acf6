/*
 * Robolectric tests of start and the side menu. Launching shows Home with its four category
 * buttons, each menu entry opens its own screen and toolbar title, and Back from each returns to
 * Home. The menu adapter must also rebind a reused row to the new item.
 */
package com.ralnovio.hindi_gautam_buddha_stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ralnovio.hindi_gautam_buddha_stories.Fragments.ContactUsFragment;
import com.ralnovio.hindi_gautam_buddha_stories.Fragments.FontSizeFragment;
import com.ralnovio.hindi_gautam_buddha_stories.Fragments.HomeFragment;
import com.ralnovio.hindi_gautam_buddha_stories.Fragments.OtherAppsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsHomeAndEachMenuItemShowsItsScreen() {
        MainActivity activity = Screens.start();
        assertEquals("Home", Screens.text(activity, R.id.toolbar_title));
        assertTrue(Screens.shown(activity) instanceof HomeFragment);
        assertEquals("गौतम बुद्ध का जीवन", Screens.text(activity, R.id.one));
        assertEquals("प्रेरणादायक कथाएँ", Screens.text(activity, R.id.two));
        assertEquals("दंत कथाएँ", Screens.text(activity, R.id.three));
        assertEquals("ग्रंथ कथाएँ", Screens.text(activity, R.id.four));

        Class<?>[] screens = {HomeFragment.class, FontSizeFragment.class, OtherAppsFragment.class, ContactUsFragment.class};
        String[] labels = {"Home", "Font size", "Other apps", "Contact us"};
        // The order 1, 2, 3, 0 visits every other screen first, each followed by Back to Home, and
        // taps Home last, where Back must finish the activity.
        for (int position : new int[]{1, 2, 3, 0}) {
            // Opening without animation means only the tap's closeDrawer slides, and settle then
            // drives that slide to its end so isDrawerOpen sees it closed.
            activity.drawerLayout.openDrawer(activity.drawerList, false);
            Screens.menu(activity, position);
            Screens.settle(activity.drawerLayout);
            assertFalse(activity.drawerLayout.isDrawerOpen(activity.drawerList));
            assertTrue(screens[position].isInstance(Screens.shown(activity)));
            assertEquals(labels[position], Screens.text(activity, R.id.toolbar_title));
            // Home is skipped here because Back on Home finishes the activity, which the assertion
            // after the loop checks.
            if (position != 0) {
                activity.onBackPressed();
                Screens.idle();
                assertTrue(Screens.shown(activity) instanceof HomeFragment);
                assertEquals("Home", Screens.text(activity, R.id.toolbar_title));
            }
        }
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuRowReusedForAnotherItemShowsThatItem() {
        MainActivity activity = Screens.start();
        ListAdapter adapter = activity.drawerList.getAdapter();
        // Passing row 0's view as convertView makes the adapter reuse it for row 3, so a row that
        // kept its old label or icon would fail.
        View row = adapter.getView(3, adapter.getView(0, null, activity.drawerList), activity.drawerList);
        assertEquals("Contact us", ((TextView) row.findViewById(R.id.txt_nav_item)).getText().toString());
        ImageView icon = row.findViewById(R.id.imageView);
        // getCreatedFromResId compares the drawable's source resource, since the drawables
        // themselves can't be compared directly.
        assertEquals(R.drawable.ic_contact_us, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
