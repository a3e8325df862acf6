/*
 * Tests the Other apps grid and the Contact us screen through MainActivity. Each grid tile opens a
 * view intent for its own store link with a referrer added. Without a network a toast appears and
 * the grid gets no adapter. The email address is underlined and sends through a mail app, and a
 * toast appears when no client can take it.
 */
package com.ralnovio.hindi_gautam_buddha_stories.Fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.GridView;
import android.widget.TextView;

import com.ralnovio.hindi_gautam_buddha_stories.MainActivity;
import com.ralnovio.hindi_gautam_buddha_stories.R;
import com.ralnovio.hindi_gautam_buddha_stories.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsAndContactTest {

    @Test
    public void eachTileOpensItsOwnStoreLinkWithTheReferrer() {
        MainActivity activity = Screens.start();
        Screens.menu(activity, 2);
        OtherAppsFragment fragment = (OtherAppsFragment) Screens.shown(activity);
        GridView grid = activity.findViewById(R.id.grid_view);
        assertEquals(10, grid.getAdapter().getCount());
        for (int tile = 0; tile < 10; tile++) {
            // Tile order is not assumed to match title_arr, so each tile's item is mapped back to
            // its index there to find the matching url_arr entry.
            int app = Arrays.asList(fragment.title_arr).indexOf(grid.getAdapter().getItem(tile));
            Screens.tapRow(grid, tile);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            // The expected link is the stored URL with a fixed referrer parameter appended, read
            // from the fragment's own arrays.
            assertEquals(fragment.url_arr[app] + "&referrer=utm_source%3Dgautam_buddha_stories", opened.getDataString());
        }

        // With checkActivities on, Robolectric throws when no activity resolves a started intent,
        // so opening the link fails and the screen shows its failure toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screens.tapRow(grid, 0);
        assertEquals(" Sorry, Not able to open!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkTheGridStaysEmpty() {
        // Clearing the active network before start makes NetworkConnection report false when the
        // grid screen opens.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = Screens.start();
        Screens.menu(activity, 2);
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(((GridView) activity.findViewById(R.id.grid_view)).getAdapter());
    }

    @Test
    public void tappingTheAddressSendsToItThroughGmail() {
        // Registers a mail app's compose activity for plain-text ACTION_SEND, so the intent
        // resolves and the app can target that package, as the last assertion checks.
        ResolveInfo gmail = new ResolveInfo();
        gmail.activityInfo = new ActivityInfo();
        gmail.activityInfo.packageName = "com.google.android.gm";
        gmail.activityInfo.name = "com.google.android.gm.ComposeActivityGmail";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), gmail);
        MainActivity activity = Screens.start();
        Screens.menu(activity, 3);
        TextView email = activity.findViewById(R.id.txt_email);
        Spanned shown = (Spanned) email.getText();
        assertEquals("stories@example.com", shown.toString());
        // A single UnderlineSpan over the text shows that the address is drawn as a link.
        assertEquals(1, shown.getSpans(0, shown.length(), UnderlineSpan.class).length);

        Screens.tap(email);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertArrayEquals(new String[]{"stories@example.com"}, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("com.google.android.gm", sent.getComponent().getPackageName());
    }

    @Test
    public void withNoEmailClientAToastSaysSo() {
        // Nothing is registered for ACTION_SEND here, so with checkActivities on the send fails
        // and the screen reports it with the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity activity = Screens.start();
        Screens.menu(activity, 3);
        Screens.tap(activity.findViewById(R.id.txt_email));
        assertEquals("No email client installed.", ShadowToast.getTextOfLatestToast());
    }
}
