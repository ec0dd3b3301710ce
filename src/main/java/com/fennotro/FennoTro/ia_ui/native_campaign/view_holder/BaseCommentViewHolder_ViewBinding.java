/*
 * Finds the six shared comment views by id in the row view, assigns them to a
 * BaseCommentViewHolder, and reads the comment template string from the row's resources. Every
 * lookup is required, so any layout used with a subclass must contain all six ids with matching
 * view types, or binding throws. unbind clears the view references and may run only once.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.ShareLikeCard;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class BaseCommentViewHolder_ViewBinding implements Unbinder {
  private BaseCommentViewHolder target;

  public BaseCommentViewHolder_ViewBinding(BaseCommentViewHolder target, View source) {
    this.target = target;

    target.comment_author_name = Utils.findRequiredViewAsType(source, R.id.comment_author_name, "field 'comment_author_name'", MaterialTextView.class);
    target.hours_passed_in_comment = Utils.findRequiredViewAsType(source, R.id.hours_passed_in_comment, "field 'hours_passed_in_comment'", MaterialTextView.class);
    target.comment_profile_image = Utils.findRequiredViewAsType(source, R.id.comment_profile_image, "field 'comment_profile_image'", ShapeableImageView.class);
    target.full_comment = Utils.findRequiredViewAsType(source, R.id.full_comment, "field 'full_comment'", MaterialTextView.class);
    target.comments_ugc_recycler = Utils.findRequiredViewAsType(source, R.id.comments_ugc_recycler, "field 'comments_ugc_recycler'", RecyclerView.class);
    target.shareCard = Utils.findRequiredViewAsType(source, R.id.shareCard, "field 'shareCard'", ShareLikeCard.class);
    // Resolved through the row view's context, so the text follows that context's current locale
    // and configuration.
    target.someone_left_a_comment_template = source.getContext().getResources().getString(R.string.comment_someone_left_a_comment_template);
  }

  @Override
  public void unbind() {
    BaseCommentViewHolder target = this.target;
    // A second unbind fails here, because the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the template string stays on the holder.
    target.comment_author_name = null;
    target.hours_passed_in_comment = null;
    target.comment_profile_image = null;
    target.full_comment = null;
    target.comments_ugc_recycler = null;
    target.shareCard = null;
  }
}
