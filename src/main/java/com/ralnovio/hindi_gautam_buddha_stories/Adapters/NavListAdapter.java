/*
 * Backs a navigation list in which each row shows a label from arrayList and an icon from the
 * matching entry of img. getView reuses a recycled row when it gets one, keeps the row's two views
 * in a ViewHolder set as its tag, and binds both views on every call.
 */
package com.ralnovio.hindi_gautam_buddha_stories.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnovio.hindi_gautam_buddha_stories.R;

import java.util.ArrayList;

public class NavListAdapter extends BaseAdapter {

    Context context;
    int nav_list_item_row;
    ArrayList<String> arrayList ;
    /**
     * Drawable resource ids indexed like arrayList; it must hold at least getCount() entries, or
     * binding a later row throws ArrayIndexOutOfBoundsException.
     */
    int[] img;
    public NavListAdapter(Context context, int nav_list_item_row, ArrayList<String> arrayList, int[] img) {
        this.context=context;
        this.nav_list_item_row=nav_list_item_row;
        this.arrayList=arrayList;
        this.img=img;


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
        // All rows share id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Inflation and view lookups happen only for a new row; a recycled row's tag already holds
        // the holder made here.
        if(convertView==null){
            LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView=inflater.inflate(nav_list_item_row,parent, false);
            holder=new ViewHolder();

            holder.txt_nav_item=convertView.findViewById(R.id.txt_nav_item);
            holder.imageView=convertView.findViewById(R.id.imageView);

            convertView.setTag(holder);
        }
        else{
            holder=(ViewHolder)convertView.getTag();
        }
        // Label and icon are bound on every call, because a reused row may have shown another
        // position before.
        holder.txt_nav_item.setText(arrayList.get(position));
        holder.imageView.setImageResource(img[position]);
        return convertView;
    }
     static  class  ViewHolder{
         ImageView imageView;
         TextView txt_nav_item;
     }
}
