/*
 * Looks up action_start_campaign as a required TextView, so a layout without that id fails when
 * the binding is built. unbind drops the target reference before nulling the field, so a repeated
 * unbind throws IllegalStateException instead of running again.
 */
package com.FennoTro.FennoTro.ia_ui.main.home.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;

public class HomeStartCampaignViewHolder_ViewBinding implements Unbinder {
    private HomeStartCampaignViewHolder target;

    public HomeStartCampaignViewHolder_ViewBinding(HomeStartCampaignViewHolder target, View source) {
        this.target = target;

        target.action_start_campaign = Utils.findRequiredViewAsType(source, R.id.action_start_campaign, "field 'action_start_campaign'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeStartCampaignViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.action_start_campaign = null;
    }
}
