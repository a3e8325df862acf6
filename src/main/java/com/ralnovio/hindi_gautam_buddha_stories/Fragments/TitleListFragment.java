/*
 * Lists the story titles of one category and opens a DataFragment for the tapped title. The
 * category comes from the fragment arguments and the titles are read through DatabaseAccess. Each
 * tap raises a counter kept in its own preferences file, separate from HomeFragment's. On every
 * third tap an interstitial loaded at view creation is shown first if ready, and the DataFragment
 * opens when the ad is closed. Other taps, or a third tap with no ad ready, open it at once with
 * the title, category and list position.
 */
package com.ralnovio.hindi_gautam_buddha_stories.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ralnovio.hindi_gautam_buddha_stories.Adapters.ContentAdapter;
import com.ralnovio.hindi_gautam_buddha_stories.Database.DatabaseAccess;
import com.ralnovio.hindi_gautam_buddha_stories.R;

import java.util.ArrayList;

public class TitleListFragment extends Fragment {

    private CharSequence mTitle;
    private String category;
    ListView list;
    DatabaseAccess db;
    View view;
    Context contextThemeWrapper;
    /**
     * Loaded once per view creation and loaded again only after an ad is closed.
     */
    private InterstitialAd interstitial;

    SharedPreferences spList;
    /**
     * Runs 0, 1, 2, 3 and is reset to 0 at 3; it is read back from preferences so the cycle
     * carries on across instances.
     */
    int titleTapCount;

    public TitleListFragment() {

    }

    /**
     * Replaced by the database result in onCreateView; tapped list positions index into it.
     */
    ArrayList<String> titles = new ArrayList<String>();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.category_fragment, container, false);
        // Needs arguments holding category_list, as HomeFragment.openPage provides; otherwise
        // getArguments() returns null and this line throws.
        category = getArguments().getString("category_list");

        list = rootView.findViewById(R.id.listView);

        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getString(R.string.interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);


        spList = getContext().getSharedPreferences("my_count_pref_list", Context.MODE_PRIVATE);
        // When nothing is stored, this falls back to the field value, which is 0 on a new
        // instance.
        titleTapCount = spList.getInt("my_count_list", titleTapCount);



        // getInstance and open must run before getTitle; the returned order is the order shown and
        // therefore the position passed on tap.
        db = DatabaseAccess.getInstance(getActivity());
        db.open();
        titles = db.getTitle(category);

        final ContentAdapter adapter = new ContentAdapter(getActivity(), R.layout.listview_item_row, titles);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {



                // Example: with 2 stored, a tap makes it 3, so the ad branch runs and 0 is stored;
                // the next two taps open titles directly.
                titleTapCount++;

                // The count is saved before branching, so it is kept after this fragment is
                // replaced by DataFragment.
                spList = getContext().getSharedPreferences("my_count_pref_list", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = spList.edit();
                editor.putInt("my_count_list", titleTapCount);
                editor.apply();
                System.out.println("my count value list : " + titleTapCount);

                if (titleTapCount == 3) {
                    if (interstitial.isLoaded()) {
                        System.out.println("Ad Loaded");
                    }
                    // With the ad shown, the DataFragment is created in onAdClosed; without it, it
                    // is created here and this round shows no ad.
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    } else {
                        DataFragment fragment = new DataFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", titles.get(position));
                        bundle.putString("category", category);
                        bundle.putInt("position", position);
                        fragment.setArguments(bundle);
                        getActivity()
                                .getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.content_frame, fragment,
                                        "Data").commit();
                    }

                    // Set on each third tap; the captured position picks the title from titles,
                    // and after navigating a new ad is requested for the next cycle.
                    interstitial.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            DataFragment fragment = new DataFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", titles.get(position));
                            bundle.putString("category", category);
                            bundle.putInt("position", position);
                            fragment.setArguments(bundle);
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.content_frame, fragment, "Data")
                                    .commit();
                            // Code to be executed when the interstitial ad is closed.
                            interstitial.loadAd(new AdRequest.Builder().build());
                        }
                    });

                    // Uses the same editor as above, so the final stored value is 0.
                    titleTapCount = 0;
                    editor.putInt("my_count_list", titleTapCount);
                    editor.apply();
                } else {
                    // The bundle keys title, category and position are what DataFragment receives,
                    // and all three navigation paths fill them the same way.
                    DataFragment fragment = new DataFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", titles.get(position));
                    bundle.putString("category", category);
                    bundle.putInt("position", position);
                    fragment.setArguments(bundle);
                    getActivity()
                            .getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content_frame, fragment,
                                    "Data").commit();
                }

            }
        });


        return rootView;
    }

}
