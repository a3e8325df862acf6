/*
 * Shows the app's screens as fragments swapped into content_frame, picked by their position in the
 * side menu. A menu tap, the first start and Back all go through show(), which tags each fragment
 * with its menu label. A fragment lifecycle callback copies that tag to the toolbar title whenever
 * a view with a menu-label tag is created. Back from any screen but Home returns to Home, and Back
 * on Home leaves the activity.
 */
package com.ralnovio.hindi_gautam_buddha_stories;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralnovio.hindi_gautam_buddha_stories.Adapters.NavListAdapter;
import com.ralnovio.hindi_gautam_buddha_stories.Fragments.ContactUsFragment;
import com.ralnovio.hindi_gautam_buddha_stories.Fragments.FontSizeFragment;
import com.ralnovio.hindi_gautam_buddha_stories.Fragments.HomeFragment;
import com.ralnovio.hindi_gautam_buddha_stories.Fragments.OtherAppsFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The one activity: a toolbar, the screens in content_frame and a side menu that picks them.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The side menu's labels, in the order that show() builds their screens. Each label is also
     * its screen's tag and its toolbar title.
     */
    ArrayList<String> nav_items = new ArrayList<>(Arrays.asList("Home", "Font size", "Other apps", "Contact us"));
    /**
     * The icons pair with nav_items by index, so both must keep the same length and order for the
     * menu adapter.
     */
    int[] nav_icons = {R.drawable.ic_home, R.drawable.ic_font_size, R.drawable.ic_other_apps, R.drawable.ic_contact_us};

    DrawerLayout drawerLayout;
    ListView drawerList;
    TextView toolbar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The built-in title is hidden because the toolbar's own TextView, toolbar_title, shows
        // the screen name instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar_title = findViewById(R.id.toolbar_title);

        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // syncState sets the toggle icon to match whether the drawer is open or closed right now.
        toggle.syncState();

        drawerList = findViewById(R.id.left_drawer);
        drawerList.setAdapter(new NavListAdapter(this, R.layout.nav_list_item_row, nav_items, nav_icons));
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                show(position);
                drawerLayout.closeDrawer(drawerList);
            }
        });

        // Also covers the screens that fragments open themselves, as FontSizeFragment opens "Home".
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // Only tags that are menu labels change the title, so a fragment tagged otherwise
                // leaves the current title as it is.
                if (nav_items.contains(f.getTag())) {
                    toolbar_title.setText(f.getTag());
                }
            }
        }, false);

        // On recreation the fragment manager restores the shown fragment, so show(0) runs only on
        // a fresh start; otherwise Home would replace the restored screen.
        if (savedInstanceState == null) {
            show(0);
        }
    }

    /**
     * Positions 1 to 3 pick their screens, and any other value builds Home.
     * nav_items.get(position) still needs position to be 0 to 3, or the tag lookup throws. For
     * example, show(2) puts an OtherAppsFragment tagged "Other apps".
     */
    void show(int position) {
        Fragment fragment;
        if (position == 1) {
            fragment = new FontSizeFragment();
        } else if (position == 2) {
            fragment = new OtherAppsFragment();
        } else if (position == 3) {
            fragment = new ContactUsFragment();
        } else {
            fragment = new HomeFragment();
        }
        // replace removes whatever fragment is in content_frame, and the transaction is not added
        // to the back stack, so Back is handled by onBackPressed below.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, nav_items.get(position)).commit();
    }

    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The tag decides, not the fragment's class, and a null current fragment also goes back to
        // show(0).
        if (current != null && "Home".equals(current.getTag())) {
            super.onBackPressed();
        } else {
            show(0);
        }
    }
}
