/*
 * Binds the donations list view for ButterKnife. The base binding runs first, then the recycler
 * view is looked up by id and stored on the activity; unbind clears it and then the base bindings,
 * and may run only once.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.donations;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity_ViewBinding;

public class NativeCampaignDonationsActivity_ViewBinding extends SwipeBackBaseActivity_ViewBinding {
  private NativeCampaignDonationsActivity target;

  public NativeCampaignDonationsActivity_ViewBinding(NativeCampaignDonationsActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public NativeCampaignDonationsActivity_ViewBinding(NativeCampaignDonationsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
    target.feedRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_recycler_view, "field 'feedRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NativeCampaignDonationsActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedRecyclerView = null;

    super.unbind();
  }
}
