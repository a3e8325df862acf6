/*
 * Tests the story flow from Home. A category button opens a title list in a fragment tagged
 * "Title", and a title opens the reader, tagged "Data", at that story. The arrow buttons turn
 * pages while the counter, toolbar title and arrow visibility follow. Two preference files count
 * category taps and title taps, and the test checks each screen still opens on the tap that takes
 * the ad path. The helpers read what the list and the pager show.
 */
package com.ralnovio.hindi_gautam_buddha_stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoriesTest {

    /**
     * Reads only the rows the ListView has created, so a list longer than the screen would come
     * back cut short.
     */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_category)).getText().toString());
        }
        return rows;
    }

    /** The story text of the page that the pager shows. */
    static TextView page(ViewPager pager) {
        // The shown page is the child whose left edge equals the pager's scroll offset; other
        // children are neighbouring pages kept off screen. It throws if none lines up, as in the
        // middle of a scroll.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) {
                return child.findViewById(R.id.single);
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void categoryButtonListsThatCategorysTitlesInOrder() {
        MainActivity activity = Screens.start();
        Screens.tap(activity.findViewById(R.id.two));
        assertEquals("Title", Screens.shown(activity).getTag());
        assertEquals(Arrays.asList("सरसों के दाने", "लौटाया हुआ उपहार"), rows(activity.findViewById(R.id.listView)));
    }

    @Test
    public void titleOpensReaderAtThatStoryAndArrowsTurnPages() {
        MainActivity activity = Screens.start();
        Screens.tap(activity.findViewById(R.id.one));
        // Row 1 opens the second of the category's three stories, so the counter reads 2/3.
        Screens.tapRow(activity.findViewById(R.id.listView), 1);
        assertEquals("Data", Screens.shown(activity).getTag());
        ViewPager pager = activity.findViewById(R.id.pager);
        View left = activity.findViewById(R.id.btn_left), right = activity.findViewById(R.id.btn_right);
        // "Data" is not a menu label, so MainActivity's callback leaves the title alone, and the
        // story title seen here is set by the reader.
        assertEquals("चार दृश्य", Screens.text(activity, R.id.toolbar_title));
        assertEquals("2/3", Screens.text(activity, R.id.page_cnt));
        assertTrue(page(pager).getText().toString().startsWith("एक दिन सिद्धार्थ नगर घूमने निकले।"));

        Screens.tap(right);
        // settle runs the pager's smooth scroll to its end, so page() finds a child aligned with
        // the scroll offset.
        Screens.settle(pager);
        assertEquals("3/3", Screens.text(activity, R.id.page_cnt));
        assertEquals("बोधि वृक्ष के नीचे", Screens.text(activity, R.id.toolbar_title));
        assertTrue(page(pager).getText().toString().startsWith("वर्षों की कठोर तपस्या"));
        // On the last page the right arrow hides, and on the first page, checked below, the left
        // arrow hides.
        assertEquals(View.INVISIBLE, right.getVisibility());
        assertEquals(View.VISIBLE, left.getVisibility());

        for (int turn = 0; turn < 2; turn++) {
            Screens.tap(left);
            Screens.settle(pager);
        }
        assertEquals("1/3", Screens.text(activity, R.id.page_cnt));
        assertEquals("सिद्धार्थ का जन्म", Screens.text(activity, R.id.toolbar_title));
        assertEquals(View.INVISIBLE, left.getVisibility());
        assertEquals(View.VISIBLE, right.getVisibility());
    }

    @Test
    public void everySecondHomeTapAndThirdTitleTapTakeTheAdPathAndStillOpen() {
        MainActivity activity = Screens.start();
        // The two counters live in their own preference files, apart from Base's.
        SharedPreferences home = activity.getSharedPreferences("my_count_pref", Context.MODE_PRIVATE);
        SharedPreferences titles = activity.getSharedPreferences("my_count_pref_list", Context.MODE_PRIVATE);
        List<Integer> homeCounts = new ArrayList<>(), titleCounts = new ArrayList<>();
        // Three rounds let both counters wrap: the home count reads 1, 0, 1 and the title count
        // reads 1, 2, 0. So the home count resets every second tap and the title count every
        // third, and the reset tap is the one that takes the ad path. The story still opens
        // because InterstitialAd.isLoaded returns false.
        for (int round = 0; round < 3; round++) {
            Screens.tap(activity.findViewById(R.id.four));
            homeCounts.add(home.getInt("my_count", -1));
            assertEquals("Title", Screens.shown(activity).getTag());
            Screens.tapRow(activity.findViewById(R.id.listView), 0);
            titleCounts.add(titles.getInt("my_count_list", -1));
            assertEquals("बंदरों का राजा", Screens.text(activity, R.id.toolbar_title));
            // The reader's tag is not "Home", so Back returns to Home through
            // MainActivity.onBackPressed, ready for the next round.
            activity.onBackPressed();
            Screens.idle();
        }
        assertEquals(Arrays.asList(1, 0, 1), homeCounts);
        assertEquals(Arrays.asList(1, 2, 0), titleCounts);
    }
}
