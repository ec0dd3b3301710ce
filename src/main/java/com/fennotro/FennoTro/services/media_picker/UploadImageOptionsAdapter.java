/*
 * Shows a list of media-option labels as rows in an AdapterView, one row per label. Each row
 * inflates image_options_layout and stores its text and icon views in a holder kept in the row's
 * tag, so recycled rows skip the lookups. A row's icon depends only on its position: 0 gets the
 * pick icon, 1 the camera icon, 2 and 3 the video icon, and anything else falls back to the pick
 * icon. The label order must therefore match those positions.
 */
package com.FennoTro.FennoTro.services.media_picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public class UploadImageOptionsAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<String> imageTypeOptions;
    private Typeface typeface;

    /**
     * The list is kept as passed, and getCount and getView read it live, so any later change to it
     * shows on the next redraw.
     */
    public UploadImageOptionsAdapter(Context context, ArrayList<String> imageTypeOptions) {
        this.inflater = LayoutInflater.from(context);
        this.imageTypeOptions = imageTypeOptions;
    }


    @Override
    public int getCount() {
        return imageTypeOptions.size();
    }

    @Override
    public String getItem(int position) {
        return imageTypeOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they don't follow an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A null view means there is no recycled row; otherwise the holder stored in the tag when
        // the row was created is reused.
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the layout's own root layout params are not applied.
            view = inflater.inflate(R.layout.image_options_layout, null);
            holder.option = view.findViewById(R.id.image_option);
            holder.media_type_icon = view.findViewById(R.id.media_type_icon);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String value = imageTypeOptions.get(position);
        holder.option.setText(value);
        // The icon is set on every bind, including for recycled rows, so a reused row never keeps
        // the icon of its earlier position.
        switch (position) {
            case 0:
                holder.media_type_icon.setImageResource(R.drawable.photo_sheet_pick);
                break;
            case 1:
                holder.media_type_icon.setImageResource(R.drawable.photo_sheet_camera);
                break;
            case 2:
                holder.media_type_icon.setImageResource(R.drawable.photo_sheet_video);
                break;
            case 3:
                holder.media_type_icon.setImageResource(R.drawable.photo_sheet_video);
                break;
            default:
                holder.media_type_icon.setImageResource(R.drawable.photo_sheet_pick);
        }
        return view;
    }

    private class ViewHolder {
        MaterialTextView option;
        ImageView media_type_icon;
    }
}
