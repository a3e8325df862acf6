/*
 * Checks that the font size stored under "AppliedTheme" in Base's preferences reaches the Home
 * buttons, the title list rows, the reader page and the page counter. The size is either picked on
 * the Font size screen or stored before the app starts.
 */
package com.ralnovio.hindi_gautam_buddha_stories;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontSizeTest {

    /** The sizes of a home button, a title row, a story page and the counter, in that order. */
    static float[] sizesShown(MainActivity activity) {
        float home = ((TextView) activity.findViewById(R.id.three)).getTextSize();
        // Tapping the third category opens its title list, and tapping the first row below opens
        // the reader, so the activity ends on the reader screen.
        Screens.tap(activity.findViewById(R.id.three));
        ListView list = activity.findViewById(R.id.listView);
        float row = ((TextView) list.getChildAt(0).findViewById(R.id.txt_category)).getTextSize();
        Screens.tapRow(list, 0);
        float page = StoriesTest.page(activity.findViewById(R.id.pager)).getTextSize();
        float counter = ((TextView) activity.findViewById(R.id.page_cnt)).getTextSize();
        return new float[]{home, row, page, counter};
    }

    @Test
    public void chosenSizeShowsOnHomeAndInTheReader() {
        MainActivity activity = Screens.start();
        Screens.menu(activity, 1);
        Screens.tap(activity.findViewById(R.id.btn_small));
        assertEquals("Home", Screens.shown(activity).getTag());
        assertEquals("Home", Screens.text(activity, R.id.toolbar_title));
        for (float size : sizesShown(activity)) {
            // Picking Small also returns to Home, as asserted above, and every size read
            // afterwards is 16.
            assertEquals(16f, size, 0);
        }
    }

    @Test
    public void eachStoredSizeReachesEveryReader() {
        String[] stored = {null, "Small", "Medium", "Large"};
        // Expected sizes match the stored values by index; null stores nothing, so the first pass
        // checks the size used with no stored value, 18. Later passes overwrite the same key
        // before each start.
        float[] expected = {18, 16, 20, 26};
        for (int i = 0; i < stored.length; i++) {
            if (stored[i] != null) {
                Base.preferencePutString("AppliedTheme", stored[i]);
            }
            float[] sizes = sizesShown(Screens.start());
            for (float size : sizes) {
                assertEquals(String.valueOf(stored[i]), expected[i], size, 0);
            }
        }
    }
}
