/*
 * Binds the tips activity's recycler view and empty-state layout from a root view, and clears both
 * in unbind before delegating to the parent binding.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity_ViewBinding;

public class CampaignTipsActivity_ViewBinding extends SwipeBackBaseActivity_ViewBinding {
  private CampaignTipsActivity target;

  public CampaignTipsActivity_ViewBinding(CampaignTipsActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CampaignTipsActivity_ViewBinding(CampaignTipsActivity target, View source) {
    super(target, source);

    this.target = target;

    // The recycler field is looked up under feed_recycler_view. A missing view or a wrong type
    // makes findRequiredViewAsType throw.
    target.tips_recycler_view = Utils.findRequiredViewAsType(source, R.id.feed_recycler_view, "field 'tips_recycler_view'", RecyclerView.class);
    target.empty_state_tips_layout = Utils.findRequiredViewAsType(source, R.id.empty_state_tips_layout, "field 'empty_state_tips_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CampaignTipsActivity target = this.target;
    // A second unbind throws because the first one nulled target. The two fields are cleared
    // before the parent's unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tips_recycler_view = null;
    target.empty_state_tips_layout = null;

    super.unbind();
  }
}
