/*
 * Binds a list of strings to rows of a layout that the caller passes in, with each row showing one
 * string in its txt_category view. getView inflates a row only when no recycled view is given. It
 * keeps the row's TextView in a ViewHolder stored as the view's tag, and sets the text on every
 * call. The text size comes from the "AppliedTheme" value read through Base, which
 * FontSizeFragment writes.
 */
package com.ralnovio.hindi_gautam_buddha_stories.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralnovio.hindi_gautam_buddha_stories.Base;
import com.ralnovio.hindi_gautam_buddha_stories.R;

import java.util.ArrayList;

public class ContentAdapter extends BaseAdapter {

    /**
     * Used here only to reach the layout inflater service.
     */
    FragmentActivity activity;
    int listview_item_row;
    ArrayList<String> arrayList ;
    public ContentAdapter(FragmentActivity activity, int listview_item_row, ArrayList<String> arrayList) {
        this.activity=activity;
        this.listview_item_row=listview_item_row;
        this.arrayList=arrayList;

    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if(convertView==null){
            LayoutInflater inflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView=inflater.inflate(listview_item_row,parent, false);
            holder=new ViewHolder();

            holder.txt_category=convertView.findViewById(R.id.txt_category);
            // The size is chosen once, when the row is inflated: Small gives 16, Medium 20, Large
            // 26, and 18 when nothing is stored. A stored value other than those three leaves the
            // layout's own size. A recycled row keeps the size it was inflated with.
            if(!Base.preferenceGetString("AppliedTheme", "").equals("")){
                System.out.println("if_in_font");
                if (Base.preferenceGetString("AppliedTheme", "").equals("Small")) {
                    System.out.println("small_in_font");
                    holder.txt_category.setTextSize(16);
                } else if (Base.preferenceGetString("AppliedTheme", "").equals("Medium")) {
                    System.out.println("medium_in_font");
                    holder.txt_category.setTextSize(20);
                }else if (Base.preferenceGetString("AppliedTheme", "").equals("Large")) {
                    System.out.println("large_in_font");
                    holder.txt_category.setTextSize(26);
                }
            }else {
                System.out.println("inelse");
                holder.txt_category.setTextSize(18);
            }

            convertView.setTag(holder);
        }
        else{
            holder=(ViewHolder)convertView.getTag();
        }



        // Runs for new and recycled rows alike, replacing whatever string a reused row last held.
        holder.txt_category.setText(arrayList.get(position));


        return convertView;
    }
     static  class  ViewHolder{
         TextView txt_category;
     }
}
