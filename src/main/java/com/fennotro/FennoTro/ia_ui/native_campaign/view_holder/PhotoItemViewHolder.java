/*
 * Holds the image view and play-button overlay of one photo item; both are bound from the item
 * view when the holder is constructed.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;

public class PhotoItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.campaign_image)
   public ImageView campaign_image;
    @BindView(R.id.play_button)
   public ImageView play_button;

    public PhotoItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
