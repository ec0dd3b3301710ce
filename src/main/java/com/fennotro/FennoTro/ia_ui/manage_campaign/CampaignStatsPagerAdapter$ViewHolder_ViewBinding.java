/*
 * Binds the four CampaignStatsPagerAdapter.ViewHolder view fields from an item view by id, and
 * clears them again in unbind. The constructor fails if any required view is missing or has the
 * wrong type. unbind can run only once per binding, because it nulls both the target reference and
 * the fields.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class CampaignStatsPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampaignStatsPagerAdapter.ViewHolder target;

  /**
   * Each lookup is required: a missing id or a mismatched view class throws, using the quoted
   * field name in the message.
   */
  public CampaignStatsPagerAdapter$ViewHolder_ViewBinding(CampaignStatsPagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.statsSharesTitle = Utils.findRequiredViewAsType(source, R.id.statsSharesTitle, "field 'statsSharesTitle'", TextView.class);
    target.statsSharesAmount = Utils.findRequiredViewAsType(source, R.id.statsSharesAmount, "field 'statsSharesAmount'", TextView.class);
    target.stats_image = Utils.findRequiredViewAsType(source, R.id.stats_image, "field 'stats_image'", ImageView.class);
    target.circle_container = Utils.findRequiredViewAsType(source, R.id.circle_container, "field 'circle_container'", CircularImageView.class);
  }

  @Override
  public void unbind() {
    CampaignStatsPagerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statsSharesTitle = null;
    target.statsSharesAmount = null;
    target.stats_image = null;
    target.circle_container = null;
  }
}
