/*
 * Fills the search campaign holder's view fields and its raised-amount template string from an
 * item view. It extends the parent holder's binding, so the super call binds the parent's fields
 * first. unbind works in reverse: it nulls this class's fields and then lets the parent clear its
 * own, and a second unbind fails.
 */
package com.FennoTro.FennoTro.ia_ui.search_base;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.CustomChip;
import com.FennoTro.FennoTro.ia_ui.main.home.viewHolders.NearbyCampaignRecyclerItemViewHolder_ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class AlgoliaCampaignViewHolder_ViewBinding extends NearbyCampaignRecyclerItemViewHolder_ViewBinding {
    /**
     * Holder being bound; unbind sets this to null, which is how a repeated unbind is detected.
     */
    private AlgoliaCampaignViewHolder target;

    public AlgoliaCampaignViewHolder_ViewBinding(AlgoliaCampaignViewHolder target, View view) {
        super(target, view);
        this.target = target;

        // Each lookup throws when the id is missing or the view is of another type, and the quoted
        // text names the field in that error message.
        target.campaignCard = Utils.findRequiredViewAsType(view, R.id.campaign_card, "field 'campaignCard'", ConstraintLayout.class);
        target.share_button = Utils.findRequiredViewAsType(view, R.id.share_button, "field 'share_button'", ShapeableImageView.class);
        target.delete_button = Utils.findRequiredViewAsType(view, R.id.delete_button, "field 'delete_button'", ShapeableImageView.class);
        target.campaign_tag = Utils.findRequiredViewAsType(view, R.id.campaign_tag, "field 'campaign_tag'", CustomChip.class);
        target.draft_default_photo_icon = Utils.findRequiredViewAsType(view, R.id.draft_default_photo_icon, "field 'draft_default_photo_icon'", ImageView.class);
        target.campaign_image = Utils.findRequiredViewAsType(view, R.id.campaign_image, "field 'campaign_image'", ShapeableImageView.class);
        target.finish_fundraiser = Utils.findRequiredViewAsType(view, R.id.finish_fundraiser, "field 'finish_fundraiser'", MaterialTextView.class);

        Context context = view.getContext();
        Resources res = context.getResources();

        // The template is read from the item view's own context resources instead of being passed
        // in.
        target.campaign_raised_amount_template = res.getString(R.string.campaign_raised_amount_template);
    }

    @Override
    public void unbind() {
        AlgoliaCampaignViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.campaignCard = null;
        target.share_button = null;
        target.delete_button = null;
        target.campaign_tag = null;
        target.draft_default_photo_icon = null;
        target.campaign_image = null;
        target.finish_fundraiser = null;

        super.unbind();
    }
}
