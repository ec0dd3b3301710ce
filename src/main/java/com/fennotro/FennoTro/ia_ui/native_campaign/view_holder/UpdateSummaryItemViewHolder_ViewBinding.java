/*
 * Connects an UpdateSummaryItemViewHolder's eight @BindView fields to views in its row layout, and
 * releases them on unbind. The constructor finds each field's view by id in the source view and
 * requires it to exist. Typed fields must also match their declared class. unbind sets the same
 * fields to null and throws if called twice. The YouTube fragment field is not handled here.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public class UpdateSummaryItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private UpdateSummaryItemViewHolder target;

  public UpdateSummaryItemViewHolder_ViewBinding(UpdateSummaryItemViewHolder target, View source) {
    this.target = target;

    target.updateCountText = Utils.findRequiredViewAsType(source, R.id.updateCount, "field 'updateCountText'", MaterialTextView.class);
    target.recentUpdateText = Utils.findRequiredViewAsType(source, R.id.recentUpdateText, "field 'recentUpdateText'", MaterialTextView.class);
    target.lastUpdateLabel = Utils.findRequiredViewAsType(source, R.id.lastUpdateLabel, "field 'lastUpdateLabel'", MaterialTextView.class);
    target.recentUpdateImage = Utils.findRequiredViewAsType(source, R.id.update_photo_image, "field 'recentUpdateImage'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", ImageView.class);
    target.photoCaptionText = Utils.findRequiredViewAsType(source, R.id.photo_caption_text, "field 'photoCaptionText'", MaterialTextView.class);
    // imageHolder and youtubeWrapper are plain Views, so only their presence is checked.
    target.imageHolder = Utils.findRequiredView(source, R.id.recent_update_image, "field 'imageHolder'");
    target.youtubeWrapper = Utils.findRequiredView(source, R.id.yt_video_wrapper, "field 'youtubeWrapper'");
  }

  @Override
  public void unbind() {
    UpdateSummaryItemViewHolder target = this.target;
    // Repeating unbind throws, because the reference below is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateCountText = null;
    target.recentUpdateText = null;
    target.lastUpdateLabel = null;
    target.recentUpdateImage = null;
    target.playButton = null;
    target.photoCaptionText = null;
    target.imageHolder = null;
    target.youtubeWrapper = null;
  }
}
