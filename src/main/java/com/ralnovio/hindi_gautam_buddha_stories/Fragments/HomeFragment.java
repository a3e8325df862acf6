/*
 * Shows four category buttons and opens a TitleListFragment for the tapped one. The button text
 * size follows a stored size setting. Each tap raises a counter kept in a private preferences
 * file, so the count survives restarts. On every second tap an interstitial ad, loaded when the
 * view is created, is shown first if it is ready, and the category page opens only once that ad is
 * closed. On other taps, or when the ad is not ready yet, the page opens at once.
 */
package com.ralnovio.hindi_gautam_buddha_stories.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ralnovio.hindi_gautam_buddha_stories.Base;
import com.ralnovio.hindi_gautam_buddha_stories.Database.DatabaseAccess;
import com.ralnovio.hindi_gautam_buddha_stories.R;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements View.OnClickListener {

    Button one, two, three, four;

    DatabaseAccess db;

    ListView list;

    /**
     * Category labels handed to the title list and passed on to its title lookup; indexes 0 to 3
     * match buttons one to four.
     */
    String[] category_list = {"गौतम बुद्ध का जीवन", "प्रेरणादायक कथाएँ", "दंत कथाएँ", "ग्रंथ कथाएँ",};

    private InterstitialAd interstitial;
    /**
     * Taps since the last ad slot, read from and written back to preferences so it counts across
     * fragment instances; under this code it runs 0, 1, 2 and is reset to 0 at 2.
     */
    int tapCount;
    SharedPreferences sp;

    public HomeFragment() {
    }

    ArrayList<String> arraylist1 = new ArrayList<>();


    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.home_fragment, container, false);

        one = rootView.findViewById(R.id.one);
        two = rootView.findViewById(R.id.two);
        three = rootView.findViewById(R.id.three);
        four = rootView.findViewById(R.id.four);

        // The ad starts loading here so it can be ready by the second tap; isLoaded() stays false
        // until loading finishes.
        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getString(R.string.interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);


        sp = getContext().getSharedPreferences("my_count_pref", Context.MODE_PRIVATE);
        // When nothing is stored yet, the default is the field's current value, which is 0 on a
        // new instance.
        tapCount = sp.getInt("my_count", tapCount);


        //---------- Set Font Size ------------//
        if(!Base.preferenceGetString("AppliedTheme", "").equals("")){
            // A non-empty setting picks 16, 20 or 26 scaled pixels for Small, Medium or Large; any
            // other non-empty value leaves the size set by the layout.
            System.out.println("if_in_font");
            if (Base.preferenceGetString("AppliedTheme", "").equals("Small")) {
                System.out.println("small_in_font");
                one.setTextSize(16);
                two.setTextSize(16);
                three.setTextSize(16);
                four.setTextSize(16);
            } else if (Base.preferenceGetString("AppliedTheme", "").equals("Medium")) {
                System.out.println("medium_in_font");
                one.setTextSize(20);
                two.setTextSize(20);
                three.setTextSize(20);
                four.setTextSize(20);
            } else if (Base.preferenceGetString("AppliedTheme", "").equals("Large")) {
                System.out.println("large_in_font");
                one.setTextSize(26);
                two.setTextSize(26);
                three.setTextSize(26);
                four.setTextSize(26);
            }
        }else {
            // When no setting is stored, the in-between size 18 is used.
            System.out.println("inelse");
            one.setTextSize(18);
            two.setTextSize(18);
            three.setTextSize(18);
            four.setTextSize(18);
        }

        // One listener serves all four buttons, and onClick tells them apart by view id.
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);

        return rootView;
    }


    @Override
    public void onClick(final View view) {

        // Example: with 1 stored, a tap raises it to 2, the ad branch runs and 0 ends up stored;
        // the next tap reaches 1 and opens the page directly.
        tapCount++;

        // The raised count is saved before branching, so it is kept even though the page change
        // below replaces this fragment.
        sp = getContext().getSharedPreferences("my_count_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("my_count", tapCount);
        editor.apply();
        System.out.println("my count value : " + tapCount);

        if (tapCount == 2) {
            if (interstitial.isLoaded()) {
                System.out.println("Ad Loaded");
            }
            // When the ad is shown, navigation waits for onAdClosed; when the ad is not ready, the
            // page opens here and this round shows no ad.
            if (interstitial.isLoaded()) {
                interstitial.show();
            } else {
                if (view.getId() == R.id.one) {
                    openPage(category_list[0]);
                }
                if (view.getId() == R.id.two) {
                    openPage(category_list[1]);
                }
                if (view.getId() == R.id.three) {
                    openPage(category_list[2]);
                }
                if (view.getId() == R.id.four) {
                    openPage(category_list[3]);
                }

            }

            // The listener is attached on each second tap and captures the tapped view, so closing
            // the ad opens that button's category; a new ad is then requested for the next round.
            interstitial.setAdListener(new AdListener() {
                public void onAdClosed() {
                    if (view.getId() == R.id.one) {
                        openPage(category_list[0]);
                    }
                    if (view.getId() == R.id.two) {
                        openPage(category_list[1]);
                    }
                    if (view.getId() == R.id.three) {
                        openPage(category_list[2]);
                    }
                    if (view.getId() == R.id.four) {
                        openPage(category_list[3]);
                    }
                    // Code to be executed when the interstitial ad is closed.
                    interstitial.loadAd(new AdRequest.Builder().build());
                }
            });

            // The reset goes through the same editor, and this later apply leaves 0 stored, so the
            // next cycle again needs two taps.
            tapCount = 0;
            editor.putInt("my_count", tapCount);
            editor.apply();

        } else {
            // Taps other than the second go straight to the page for the button's id.
            if (view.getId() == R.id.one) {
                openPage(category_list[0]);
            }
            if (view.getId() == R.id.two) {
                openPage(category_list[1]);
            }
            if (view.getId() == R.id.three) {
                openPage(category_list[2]);
            }
            if (view.getId() == R.id.four) {
                openPage(category_list[3]);
            }
        }


    }

    /**
     * Replaces whatever fills content_frame with the title list, passing the label under key
     * category_list, which TitleListFragment reads back; the transaction is not added to the back
     * stack.
     */
    private void openPage(String category) {
        TitleListFragment fragment = new TitleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category_list", category);
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment, "Title")
                .commit();
    }


}
