/*
 * Supplies one page per Contents entry to a ViewPager, each page a freshly inflated viewpager_item
 * whose text view shows the entry's data. instantiateItem adds the page to the container and
 * returns the view itself as the page key. isViewFromObject matches that key by identity, and
 * destroyItem removes it. The text size follows the "AppliedTheme" value read through Base each
 * time a page is built.
 */
package com.ralnovio.hindi_gautam_buddha_stories.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ralnovio.hindi_gautam_buddha_stories.Base;
import com.ralnovio.hindi_gautam_buddha_stories.Contents;
import com.ralnovio.hindi_gautam_buddha_stories.Database.DatabaseAccess;
import com.ralnovio.hindi_gautam_buddha_stories.R;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    ArrayList<Contents> data = null;
    Activity context;
    LayoutInflater inflater;
    DatabaseAccess db;
    public ViewPagerAdapter(Activity context, ArrayList<Contents> contentsArray) {
        this.context=context;
        this.data=contentsArray;
        db = DatabaseAccess.getInstance(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast here and in destroyItem requires the root of viewpager_item to be a
        // RelativeLayout; any other root type throws ClassCastException.
        return view==(RelativeLayout)object;
    }

    @Override
    public int getItemPosition(Object object) {
        // The super implementation returns POSITION_UNCHANGED, so existing pages are not rebuilt
        // on notifyDataSetChanged.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.viewpager_item, container, false);
        final TextView txt=itemView.findViewById(R.id.single);

        // The page is added to the container here, before it is returned, because the pager
        // expects instantiateItem to do the adding.
        container.addView(itemView);

        Contents contents=data.get(position);

        // Same mapping as the list rows: Small 16, Medium 20, Large 26, 18 when unset, and the
        // layout's size for any other value. Because each page is inflated anew, a changed setting
        // appears on pages built after the change.
        if(!Base.preferenceGetString("AppliedTheme", "").equals("")){
            System.out.println("if_in_font");
            if(Base.preferenceGetString("AppliedTheme", "").equals("Small")) {
                System.out.println("small_in_font");
                txt.setTextSize(16);
            }else if(Base.preferenceGetString("AppliedTheme", "").equals("Medium")) {
                System.out.println("medium_in_font");
                txt.setTextSize(20);


            }else if(Base.preferenceGetString("AppliedTheme", "").equals("Large")) {
                System.out.println("large_in_font");
                txt.setTextSize(26);


            }
        }
        else{
            System.out.println("inelse");
            txt.setTextSize(18);

        }

         txt.setText(contents.data);


        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout)object);
    }
}
