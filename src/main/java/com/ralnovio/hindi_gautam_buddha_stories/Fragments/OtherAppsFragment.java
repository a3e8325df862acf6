/*
 * Shows a grid of ten promoted apps in random order and opens the tapped app's store page. On
 * creation it checks for a network connection. With one, it shuffles the index list and builds
 * three matching lists of image, name and link in that order. It hands these to
 * CrossPromotionAdapter, so a grid position maps straight to the link at that position in AppLink.
 * Without a connection it shows a toast and binds nothing to the grid.
 */
package com.ralnovio.hindi_gautam_buddha_stories.Fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ralnovio.hindi_gautam_buddha_stories.Adapters.CrossPromotionAdapter;
import com.ralnovio.hindi_gautam_buddha_stories.NetworkConnection;
import com.ralnovio.hindi_gautam_buddha_stories.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OtherAppsFragment extends Fragment {

    ImageView enter_btn;
    Button btn_start;
    CrossPromotionAdapter adapter;
    private GridView gridView;

    /**
     * These lists are filled in shuffled order by onCreateView and stay aligned by position;
     * openAppInPlayStore looks up AppLink with the tapped grid position.
     */
    ArrayList<String> AppName = new ArrayList<>();
    ArrayList<String> AppLink = new ArrayList<>();
    ArrayList<Integer> ImageLink = new ArrayList<>();

    private Animation animation_btn;
    /**
     * The network is checked once per view creation and is not checked again when the grid is
     * tapped.
     */
    Boolean isInternetPresent = false;

    NetworkConnection nc;

    /**
     * img_arr, title_arr and url_arr are parallel arrays. The same index must describe the same
     * app in all three, and indexes must list every index from 0 to 9 exactly once.
     */
    Integer[] img_arr = {R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d, R.drawable.e, R.drawable.f,
            R.drawable.g, R.drawable.h, R.drawable.i, R.drawable.j};

    String[] title_arr = {"नदी की पहेली", "भारत का भूगोल", "हिंदी सामान्य ज्ञान (GK)", "हिंदी मुहावरे", "हिन्दी चुटकुले",
            "योगासन हिंदी में", "किड्स पाठशाला", "अच्छी आदतें", "योग मुद्रा", "हिन्दी आरोग्य उपचार"};


    String[] url_arr = {"https://play.google.com/store/apps/details?id=com.ralnovio.river_crossing_puzzle",
            "https://play.google.com/store/apps/details?id=com.ralnovio.hindi_indian_geography",
            "https://play.google.com/store/apps/details?id=com.ralnovio.hindi_gk",
            "https://play.google.com/store/apps/details?id=com.ralnovio.hindi_muhavare",
            "https://play.google.com/store/apps/details?id=com.ralnovio.hindi_jokes",
            "https://play.google.com/store/apps/details?id=com.ralnovio.hindi_yoga",
            "https://play.google.com/store/apps/details?id=com.ralnovio.hindi_balwadi",
            "https://play.google.com/store/apps/details?id=com.good_habits.hindi_good_habits",
            "https://play.google.com/store/apps/details?id=com.ralnovio.hindi_yogmudra",
            "https://play.google.com/store/apps/details?id=com.hindi_arogya_upchar.hindi_arogya_upchar"};

    Integer[] indexes = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};


    public OtherAppsFragment() {
        // Required empty public constructor
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.otherapps_fragment, container, false);

        nc = new NetworkConnection(getActivity());
        isInternetPresent = nc.isNetworkAvailable();
        if (isInternetPresent) {
            gridView = rootView.findViewById(R.id.grid_view);
            // Copying into an ArrayList means the shuffle reorders the copy and leaves indexes in
            // their original order. Shuffling the Arrays.asList view would reorder indexes itself.
            List<Integer> shuffledIndexes = new ArrayList<Integer>(Arrays.asList(indexes));
            // Example: if the shuffle yields 3, 0 and so on, the first cell gets the image, title
            // and link at index 3 and the second cell those at index 0.
            Collections.shuffle(shuffledIndexes);

            for (int i = 0; i < shuffledIndexes.size(); i++) {
                ImageLink.add(img_arr[shuffledIndexes.get(i)]);
                AppName.add(title_arr[shuffledIndexes.get(i)]);
                AppLink.add(url_arr[shuffledIndexes.get(i)]);
            }

            // The adapter receives the lists already in display order.
            adapter = new CrossPromotionAdapter(getActivity(), AppName, AppLink, ImageLink);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    openAppInPlayStore(getActivity(),
                            position);
                }
            });

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    openAppInPlayStore(getActivity(),
                            position);
                }
            });

        } else {

            // Without a connection gridView is never looked up, so the grid gets no adapter and no
            // click handling.
            Toast.makeText(getActivity(), "Please Check Your Internet Connection", Toast.LENGTH_LONG).show();
        }

        return rootView;
    }

    /**
     * Builds a view intent from the link at the tapped position plus a referrer parameter. The
     * parameter is joined with an ampersand because every stored link already carries a query
     * string, and %3D is the encoded equals sign inside its value. The position must fall within
     * AppLink, which holds ten entries only after a connected onCreateView.
     */
    public void openAppInPlayStore(Context context, int position) {
        Uri uri = Uri.parse(AppLink.get(position) + "&referrer=utm_source%3Dgautam_buddha_stories");
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // ActivityNotFoundException is thrown when no installed app handles the intent; it
            // becomes a short toast here instead of a crash.
            context.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
        }
    }

}
