/*
 * Fills a PhotoItemViewHolder's image and play-button fields from a source view by ID, throwing if
 * either view is missing or is not an ImageView. unbind nulls both fields and is allowed only
 * once.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;

public class PhotoItemViewHolder_ViewBinding implements Unbinder {
  private PhotoItemViewHolder target;

  public PhotoItemViewHolder_ViewBinding(PhotoItemViewHolder target, View source) {
    this.target = target;

    target.campaign_image = Utils.findRequiredViewAsType(source, R.id.campaign_image, "field 'campaign_image'", ImageView.class);
    target.play_button = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'play_button'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoItemViewHolder target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campaign_image = null;
    target.play_button = null;
  }
}
