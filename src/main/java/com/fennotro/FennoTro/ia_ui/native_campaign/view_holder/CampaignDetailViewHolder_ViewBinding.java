/*
 * Wires the twelve widgets of a campaign detail row into the public fields of a
 * CampaignDetailViewHolder, then clears them again. The constructor looks up each view by resource
 * ID under the given root view and stores it in the matching field. unbind nulls those same fields
 * so the holder stops referencing the views, and it may run only once per binding.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.view.View;
import android.widget.ImageView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.fennotro.common.utility.CustomProgressBar;
import com.google.android.material.textview.MaterialTextView;

public class CampaignDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  private CampaignDetailViewHolder target;

  public CampaignDetailViewHolder_ViewBinding(CampaignDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from the description string, if the ID is missing under
    // source or the view is not the requested type, so a layout change that drops or retypes an ID
    // fails here at construction.
    target.fund_name = Utils.findRequiredViewAsType(source, R.id.fund_name, "field 'fund_name'", MaterialTextView.class);
    // Field names and IDs do not always match: progressBar reads progress_indicator, fund_goal
    // reads fund_raised and charity_name reads charity_name_textview. Renaming an ID means editing
    // the lookup, not the field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressBar'", CustomProgressBar.class);
    target.fund_goal = Utils.findRequiredViewAsType(source, R.id.fund_raised, "field 'fund_goal'", MaterialTextView.class);
    target.co_fullname = Utils.findRequiredViewAsType(source, R.id.co_fullname, "field 'co_fullname'", MaterialTextView.class);
    target.donateMessage = Utils.findRequiredViewAsType(source, R.id.donate_message, "field 'donateMessage'", MaterialTextView.class);
    target.location_textview = Utils.findRequiredViewAsType(source, R.id.location_textview, "field 'location_textview'", MaterialTextView.class);
    target.fund_story = Utils.findRequiredViewAsType(source, R.id.fund_story, "field 'fund_story'", ExpandableTextView.class);
    target.readMoreLabel = Utils.findRequiredViewAsType(source, R.id.readMoreLabel, "field 'readMoreLabel'", MaterialTextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.beneficiary_textview = Utils.findRequiredViewAsType(source, R.id.beneficiary_textview, "field 'beneficiary_textview'", MaterialTextView.class);
    target.charity_name = Utils.findRequiredViewAsType(source, R.id.charity_name_textview, "field 'charity_name'", MaterialTextView.class);
    target.charity_textview_label = Utils.findRequiredViewAsType(source, R.id.charity_textview_label, "field 'charity_textview_label'", MaterialTextView.class);
  }

  @Override
  public void unbind() {
    CampaignDetailViewHolder target = this.target;
    // this.target is cleared before the fields, and the fields are nulled through the local copy;
    // because this.target is now null, any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fund_name = null;
    target.progressBar = null;
    target.fund_goal = null;
    target.co_fullname = null;
    target.donateMessage = null;
    target.location_textview = null;
    target.fund_story = null;
    target.readMoreLabel = null;
    target.profileImage = null;
    target.beneficiary_textview = null;
    target.charity_name = null;
    target.charity_textview_label = null;
  }
}
