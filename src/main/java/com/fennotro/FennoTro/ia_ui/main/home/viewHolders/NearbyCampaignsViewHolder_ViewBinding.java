/*
 * Looks up twelve views in the given source view and stores each in the matching field of
 * NearbyCampaignsViewHolder, then sets them all back to null on unbind. All binding happens in the
 * constructor, so the holder's fields are usable as soon as it returns. Unbind may run only once
 * per binding.
 */
package com.FennoTro.FennoTro.ia_ui.main.home.viewHolders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

/** Binds the nearby-fundraisers card's views (layout nearby_campaigns_view) onto NearbyCampaignsViewHolder's fields. */
public class NearbyCampaignsViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the holder; it is null once unbind has run.
     */
    private NearbyCampaignsViewHolder target;

    public NearbyCampaignsViewHolder_ViewBinding(NearbyCampaignsViewHolder target, View source) {
        this.target = target;

        // Each lookup is required. If an id is missing from the source view or holds another view
        // type, the Butterknife helper throws with the field named in its message, instead of
        // leaving the field null.
        target.header_text = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'header_text'", MaterialTextView.class);
        target.location_name = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'location_name'", MaterialTextView.class);
        target.change_location = Utils.findRequiredViewAsType(source, R.id.change_location, "field 'change_location'", MaterialTextView.class);
        target.enter_location = Utils.findRequiredViewAsType(source, R.id.enter_location, "field 'enter_location'", MaterialTextView.class);
        // The field name and the layout id differ here: grid_recycler_view is filled from
        // campaigns_recycler_view.
        target.grid_recycler_view = Utils.findRequiredViewAsType(source, R.id.campaigns_recycler_view, "field 'grid_recycler_view'", RecyclerView.class);
        target.see_more_cta = Utils.findRequiredViewAsType(source, R.id.see_more_cta, "field 'see_more_cta'", MaterialTextView.class);
        target.nearby_campaigns_card = Utils.findRequiredViewAsType(source, R.id.nearby_campaigns_card, "field 'nearby_campaigns_card'", ConstraintLayout.class);
        target.nearby_empty_card = Utils.findRequiredViewAsType(source, R.id.nearby_empty_card, "field 'nearby_empty_card'", ConstraintLayout.class);
        target.start_a_campaign = Utils.findRequiredViewAsType(source, R.id.start_a_campaign, "field 'start_a_campaign'", MaterialTextView.class);
        target.use_current_location = Utils.findRequiredViewAsType(source, R.id.use_current_location, "field 'use_current_location'", MaterialTextView.class);
        target.nearby_no_result_card = Utils.findRequiredViewAsType(source, R.id.nearby_no_result_card, "field 'nearby_no_result_card'", ConstraintLayout.class);
        target.change_location_layout = Utils.findRequiredViewAsType(source, R.id.change_location_layout, "field 'change_location_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NearbyCampaignsViewHolder target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this binding no longer
        // holds the holder.
        this.target = null;

        // Nulling every field lets the views be collected even while the holder object is still
        // referenced.
        target.header_text = null;
        target.location_name = null;
        target.change_location = null;
        target.enter_location = null;
        target.grid_recycler_view = null;
        target.see_more_cta = null;
        target.nearby_campaigns_card = null;
        target.nearby_empty_card = null;
        target.start_a_campaign = null;
        target.use_current_location = null;
        target.nearby_no_result_card = null;
        target.change_location_layout = null;
    }
}
