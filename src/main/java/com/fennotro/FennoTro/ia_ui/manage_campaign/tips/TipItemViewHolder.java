/*
 * Holds the card and three text views of one tip row, looked up once when the holder is made so
 * that binding a row reuses them.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.FennoTro.FennoTro.R;

/**
 * One tip row of ia_layout_tip_recycler_item.
 */
public class TipItemViewHolder extends RecyclerView.ViewHolder {
    public final CardView campaignTipCard;
    public final TextView action_title;
    public final TextView action_desc;
    public final TextView action_cta;

    public TipItemViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the id is absent from the given view, so these fields are
        // set only for views that contain the tip layout's ids.
        campaignTipCard = itemView.findViewById(R.id.campaign_tip_card);
        action_title = itemView.findViewById(R.id.action_title);
        action_desc = itemView.findViewById(R.id.action_desc);
        action_cta = itemView.findViewById(R.id.action_cta);
    }
}
