/*
 * Finds the dashboard cards ViewPager in the row and stores it on the holder, then clears that
 * reference once in unbind.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.view_holders;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;

public class DashboardCardsItemViewHolder_ViewBinding implements Unbinder {
  private DashboardCardsItemViewHolder target;

  public DashboardCardsItemViewHolder_ViewBinding(DashboardCardsItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.dashboard_cards_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DashboardCardsItemViewHolder target = this.target;
    // A second unbind is rejected, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
