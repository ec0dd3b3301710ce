/*
 * Fills a NearbyCampaignRecyclerItemViewHolder's view fields and its two string fields from the
 * source view, and nulls the views again on unbind. The image, last-donation text, location and
 * progress bar are required lookups that throw if missing. The title, goal text and play button
 * are optional and may stay null. Both strings are read from the source view's Context resources
 * when the binding is built.
 */
package com.FennoTro.FennoTro.ia_ui.main.home.viewHolders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.fennotro.common.utility.CustomProgressBar;
import com.google.android.material.textview.MaterialTextView;

public class NearbyCampaignRecyclerItemViewHolder_ViewBinding implements Unbinder {
    private NearbyCampaignRecyclerItemViewHolder target;

    public NearbyCampaignRecyclerItemViewHolder_ViewBinding(NearbyCampaignRecyclerItemViewHolder target, View source) {
        this.target = target;

        target.campaign_image_view = Utils.findRequiredViewAsType(source, R.id.campaign_image, "field 'campaign_image_view'", ImageView.class);
        // An optional lookup, so a layout without campaign_title leaves the field null instead of
        // failing here.
        target.campaign_title = Utils.findOptionalViewAsType(source, R.id.campaign_title, "field 'campaign_title'", MaterialTextView.class);
        target.last_donation_text = Utils.findRequiredViewAsType(source, R.id.last_donation_text, "field 'last_donation_text'", MaterialTextView.class);
        target.campaign_location = Utils.findRequiredViewAsType(source, R.id.campaign_location, "field 'campaign_location'", MaterialTextView.class);
        target.goal_progress_text = Utils.findOptionalViewAsType(source, R.id.goal_progress_text, "field 'goal_progress_text'", MaterialTextView.class);
        target.progress_indicator = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progress_indicator'", CustomProgressBar.class);
        target.play_button = Utils.findOptionalViewAsType(source, R.id.campaign_image_play_button, "field 'play_button'", ImageView.class);

        Context context = source.getContext();

        Resources res = context.getResources();
        target.campaign_raised_amount_template = res.getString(R.string.campaign_raised_amount_template);
        // The donations-off field gets the amount_raised resource, matching its @BindString
        // declaration.
        target.campaign_raised_donations_off = res.getString(R.string.amount_raised);
    }

    @Override
    public void unbind() {
        NearbyCampaignRecyclerItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes a repeated unbind hit the check above and throw; the two
        // string fields are not reset here.
        this.target = null;

        target.campaign_image_view = null;
        target.campaign_title = null;
        target.last_donation_text = null;
        target.campaign_location = null;
        target.goal_progress_text = null;
        target.progress_indicator = null;
        target.play_button = null;
    }
}
