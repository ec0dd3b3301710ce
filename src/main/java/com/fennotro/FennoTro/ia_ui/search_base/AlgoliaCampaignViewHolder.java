/*
 * Holds the views of one campaign card in the search results. On bind, it sends taps on the tag
 * chip to the card, then hands the model to the parent holder's binding. The ButterKnife fields
 * below are filled when the constructor calls bind, so every listed id must exist in the inflated
 * item layout.
 */
package com.FennoTro.FennoTro.ia_ui.search_base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.CustomChip;
import com.FennoTro.FennoTro.controls.TimeConverter;
import com.FennoTro.FennoTro.ia_ui.main.home.viewHolders.NearbyCampaignRecyclerItemViewHolder;
import com.FennoTro.data.database.realms.IFundModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class AlgoliaCampaignViewHolder extends NearbyCampaignRecyclerItemViewHolder{
    @BindString(R.string.campaign_raised_amount_template)
    public String campaign_raised_amount_template;

    @BindView(R.id.campaign_card)
    public ConstraintLayout campaignCard;

    @BindView(R.id.share_button)
    public ShapeableImageView share_button;

    @BindView(R.id.delete_button)
    public ShapeableImageView delete_button;

    @BindView(R.id.campaign_tag)
    public CustomChip campaign_tag;

    @BindView(R.id.draft_default_photo_icon)
    public ImageView draft_default_photo_icon;

    @BindView(R.id.campaign_image)
    public ShapeableImageView campaign_image;

    @BindView(R.id.finish_fundraiser)
    public MaterialTextView finish_fundraiser;

    public AlgoliaCampaignViewHolder(View view, Boolean isFromIntroToBrowseFundraisers) {
        super(view, isFromIntroToBrowseFundraisers);
        // Stores the flag again on the inherited field once the parent constructor has returned.
        this.isFromIntroToBrowseFundraisers = isFromIntroToBrowseFundraisers;
        // Fills every annotated field, including the parent's, through the view binding
        // ButterKnife picks for this class, so it has to run after super.
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindItem(Context context, IFundModel fundModel, final TimeConverter timeConverter) {
        // Tapping the tag behaves like tapping the whole card
        campaign_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick runs whatever click listener the card holds at the moment of the
                // tap, so the tag follows any later change to the card's listener.
                campaignCard.performClick();
            }
        });
        super.bindItem(context, fundModel, timeConverter);
    }
}
