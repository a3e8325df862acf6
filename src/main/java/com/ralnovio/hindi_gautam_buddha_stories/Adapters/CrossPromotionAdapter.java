/*
 * Shows one row per app name, each with an icon that Picasso loads from a drawable resource id and
 * a scale animation started on it. The three lists are matched by position, and ArrayAdapter takes
 * its count from app_name, so img_link needs at least as many entries as app_name.
 */
package com.ralnovio.hindi_gautam_buddha_stories.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnovio.hindi_gautam_buddha_stories.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CrossPromotionAdapter extends ArrayAdapter<String> {


    Context context;
    ArrayList<String> app_name = new ArrayList<>();
    /**
     * Public, unlike the other lists; its entries line up with app_name by position.
     */
    public ArrayList<String> app_link = new ArrayList<>();
    ArrayList<Integer> img_link = new ArrayList<>();
    /**
     * Loaded once in the constructor, so every row's icon starts this same Animation object on
     * each getView.
     */
    final Animation animation_btn;

    public CrossPromotionAdapter(Context context, ArrayList<String> app_name, ArrayList<String> app_link, ArrayList<Integer> img_link) {
        super(context, R.layout.crosspromotion_single_row, R.id.textView, app_name);
        this.context = context;
        this.app_name = app_name;
        this.app_link = app_link;
        this.img_link = img_link;
        animation_btn = AnimationUtils.loadAnimation(context, R.anim.button_scale_anim_main);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Only a fresh row is inflated; its views are looked up again on every call, since no
        // holder is kept.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.crosspromotion_single_row, parent, false);
        }
        final ImageView img = convertView.findViewById(R.id.frame);
        TextView txt = convertView.findViewById(R.id.textView);

        Picasso.with(context).load(img_link.get(position)).into(img);
        img.startAnimation(animation_btn);
        txt.setText(app_name.get(position));
        return convertView;
    }
}
