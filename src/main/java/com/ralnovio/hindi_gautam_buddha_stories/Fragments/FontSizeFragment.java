/*
 * Lets the user pick Small, Medium or Large text. Each button stores its choice under
 * "AppliedTheme" through Base and then replaces whatever is in content_frame with a new
 * HomeFragment tagged "Home". ContentAdapter, ViewPagerAdapter and DataFragment read that value
 * when they build views, so the choice applies to views created from then on.
 */
package com.ralnovio.hindi_gautam_buddha_stories.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ralnovio.hindi_gautam_buddha_stories.Base;
import com.ralnovio.hindi_gautam_buddha_stories.R;

public class FontSizeFragment extends Fragment {

    Button btn_small,btn_medium,btn_large;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.font_fragment, container, false);

        btn_small=view.findViewById(R.id.btn_small);
        btn_medium=view.findViewById(R.id.btn_medium);
        btn_large=view.findViewById(R.id.btn_large);

        btn_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before the screen is replaced, so views built after the switch read the
                // new value.
                Base.preferencePutString("AppliedTheme","Small");

                HomeFragment fragment = new HomeFragment();
                // The transaction is not added to the back stack, so Back does not return to this
                // screen through it.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, "Home").commit();
            }
        });
        btn_medium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must match the exact strings the adapters and DataFragment compare: "Small",
                // "Medium" or "Large".
                Base.preferencePutString("AppliedTheme","Medium");

                HomeFragment fragment = new HomeFragment();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, "Home").commit();

            }
        });
        btn_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Base.preferencePutString("AppliedTheme","Large");

                HomeFragment fragment = new HomeFragment();
                // Same step after each choice; the "Home" tag lets findFragmentByTag locate the
                // fragment again.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, "Home").commit();
            }
        });



        return view;
    }

}
