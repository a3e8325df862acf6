/*
 * Shows the stories of one category as swipeable pages, opening at a given index. onCreateView
 * reads category, title and position from the arguments and loads the category's Contents through
 * DatabaseAccess by calling open, getData and close. It then hands those Contents to a
 * ViewPagerAdapter. A page-change listener keeps the toolbar title, the left and right arrow
 * buttons and the "n/total" counter in step with the pager. onClick moves the pager one page per
 * arrow tap.
 */
package com.ralnovio.hindi_gautam_buddha_stories.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralnovio.hindi_gautam_buddha_stories.Adapters.ViewPagerAdapter;
import com.ralnovio.hindi_gautam_buddha_stories.Base;
import com.ralnovio.hindi_gautam_buddha_stories.Contents;
import com.ralnovio.hindi_gautam_buddha_stories.Database.DatabaseAccess;
import com.ralnovio.hindi_gautam_buddha_stories.DepthPageTransformer;
import com.ralnovio.hindi_gautam_buddha_stories.R;

import java.util.ArrayList;

public class DataFragment extends Fragment implements View.OnClickListener{
    ActionBar actionBar;
    String category,title;
    TextView toolbar_title;
    ViewPager viewPager;
    PagerAdapter adapter;
    /**
     * Holds the loaded stories; the adapter and onPageSelected both index this same list.
     */
    ArrayList<Contents> info = new ArrayList<>();
    DatabaseAccess databaseAccess;
    /**
     * pos is the last selected page. currentPage is the page the arrows and counter work from,
     * and it is updated both by scrolling and by arrow clicks.
     */
    int pos,currentPage;
    Button btn_left,btn_right;
    TextView page_count;
    private Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.data_fragment,container,false);

        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();

        // These toolbar views belong to the hosting activity, which must be an AppCompatActivity
        // that contains toolbar and toolbar_title.
        toolbar=appCompatActivity.findViewById(R.id.toolbar);
        toolbar_title=appCompatActivity.findViewById(R.id.toolbar_title);

        viewPager=v.findViewById(R.id.pager);
        btn_left=v.findViewById(R.id.btn_left);
        btn_right=v.findViewById(R.id.btn_right);
        page_count=v.findViewById(R.id.page_cnt);

        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);

       // The arguments bundle must carry "category" and "title"; "position" defaults to 0, the
       // first story.
       category = getArguments().getString("category");
       title= getArguments().getString("title");
       pos = getArguments().getInt("position", 0);
       currentPage=pos;
       toolbar_title.setText(title);

        // Only the left arrow can be set here, because the right one depends on the page count,
        // which is known only after the adapter is built further down.
        if(currentPage==0){
            btn_left.setVisibility(View.INVISIBLE);
        }

       databaseAccess =  DatabaseAccess.getInstance(getActivity());
       // The singleton's database is opened before getData and closed once the list is in memory,
       // since the pages read only info.
       databaseAccess.open();
       info = databaseAccess.getData(category);
       databaseAccess.close();



        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page. currentPage follows a drag and settles on
                // the current page when scrolling stops.
                currentPage=position;

                // Every check runs on every scroll callback. With 5 pages, page 0 hides the left
                // arrow and shows the right, page 2 shows both, and page 4 shows the left and
                // hides the right.
                if(currentPage > 0){
                    btn_left.setVisibility(View.VISIBLE);
                }
                if(currentPage == 0){
                    btn_left.setVisibility(View.INVISIBLE);
                }
                if(currentPage == adapter.getCount() -1 ){
                    btn_right.setVisibility(View.INVISIBLE);
                }
                if(currentPage < adapter.getCount() - 1){
                    btn_right.setVisibility(View.VISIBLE);
                }
                // The counter's text size follows the same mapping as the pages: Small 16, Medium
                // 20, Large 26, and 18 when unset.
                if(!Base.preferenceGetString("AppliedTheme", "").equals("")){
                    System.out.println("if_in_data");
                    if(Base.preferenceGetString("AppliedTheme", "").equals("Small")) {
                        page_count.setTextSize(16);
                    }else if(Base.preferenceGetString("AppliedTheme", "").equals("Medium")) {
                        page_count.setTextSize(20);
                    }else if(Base.preferenceGetString("AppliedTheme", "").equals("Large")) {
                        System.out.println("large_in_font");
                        page_count.setTextSize(26);
                    }
                }
                else{
                    System.out.println("else_in_data");
                    page_count.setTextSize(18);

                }

                // The counter is 1-based: currentPage 2 with 5 pages shows "3/5".
                page_count.setText(currentPage + 1 + "/" + adapter.getCount());

            }

            @Override
            public void onPageSelected(int position) {

                pos=position;
                System.out.println("position="+pos);
                // The title argument is shown first; from the first selection on, the toolbar
                // shows the selected story's own title.
                toolbar_title.setText(info.get(position).title);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        adapter= new ViewPagerAdapter(getActivity(), info);

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(pos);
        viewPager.setPageTransformer(true,new DepthPageTransformer());

        // For example, with 5 stories and position 4, currentPage 4 equals 5 - 1, so the right
        // arrow starts hidden.
        if (currentPage == adapter.getCount() - 1) {
            btn_right.setVisibility(View.INVISIBLE);
        }
        return v;
    }

    @Override
    public void onClick(View v) {
        // currentPage is not bounded here. Hiding the arrow at each end keeps it in range,
        // because an invisible button receives no touches.
        if (v.getId() == R.id.btn_right) {
            currentPage++;
            if (currentPage == adapter.getCount() -1) {
                btn_right.setVisibility(View.INVISIBLE);
            }
            btn_left.setVisibility(View.VISIBLE);
            // The scroll this starts calls onPageScrolled, which sets currentPage and the arrows
            // again from the real position.
            viewPager.setCurrentItem(currentPage);
        }

        if (v.getId() == R.id.btn_left) {
            // Mirrors the right arrow: from page 1, currentPage becomes 0, the left arrow hides
            // and the right one shows again.
            currentPage--;
            if (currentPage == 0) {
                btn_left.setVisibility(View.INVISIBLE);
            }
            btn_right.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(currentPage);
        }
    }
}
