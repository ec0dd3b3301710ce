/*
 * Finds the stats cards ViewPager in the row and stores it on the holder, then clears it once in
 * unbind.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.view_holders;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;

public class StatsCardsItemViewHolder_ViewBinding implements Unbinder {
  private StatsCardsItemViewHolder target;

  public StatsCardsItemViewHolder_ViewBinding(StatsCardsItemViewHolder target, View source) {
    this.target = target;

    // Throws if statsRecycler is missing or is not a ViewPager.
    target.statsViewPager = Utils.findRequiredViewAsType(source, R.id.statsRecycler, "field 'statsViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StatsCardsItemViewHolder target = this.target;
    // Rejects a repeated unbind, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statsViewPager = null;
  }
}
