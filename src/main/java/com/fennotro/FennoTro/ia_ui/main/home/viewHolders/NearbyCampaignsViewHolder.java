/*
 * Holds the views of the nearby-campaigns section: a header, the location name with change and
 * enter actions, an inner RecyclerView for campaign tiles, a see-more link, three cards for
 * results, the empty state and no results, and a start-campaign action. Every field is public and
 * bound in the constructor, so whoever fills the section sets text, visibility and listeners on
 * them directly.
 */
package com.FennoTro.FennoTro.ia_ui.main.home.viewHolders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public class NearbyCampaignsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.header_text)
    public MaterialTextView header_text;
    @BindView(R.id.location_name)
    public MaterialTextView location_name;
    @BindView(R.id.change_location)
    public MaterialTextView change_location;
    @BindView(R.id.enter_location)
    public MaterialTextView enter_location;
    /**
     * This field is named grid_recycler_view but bound to the campaigns_recycler_view id.
     */
    @BindView(R.id.campaigns_recycler_view)
    public RecyclerView grid_recycler_view;
    @BindView(R.id.see_more_cta)
    public MaterialTextView see_more_cta;
    @BindView(R.id.nearby_campaigns_card)
    public ConstraintLayout nearby_campaigns_card;
    @BindView(R.id.nearby_empty_card)
    public ConstraintLayout nearby_empty_card;
    @BindView(R.id.start_a_campaign)
    public MaterialTextView start_a_campaign;
    @BindView(R.id.use_current_location)
    public MaterialTextView use_current_location;
    @BindView(R.id.nearby_no_result_card)
    public ConstraintLayout nearby_no_result_card;
    @BindView(R.id.change_location_layout)
    public LinearLayout change_location_layout;

    public NearbyCampaignsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
