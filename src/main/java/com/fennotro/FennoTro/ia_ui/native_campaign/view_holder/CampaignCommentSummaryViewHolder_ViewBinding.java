/*
 * Finds the five views of the comments summary row by id and assigns them to
 * CampaignCommentSummaryViewHolder's public fields, then clears them on unbind. Each lookup is
 * required, so the row layout must contain every id with the stated view type. A missing id or a
 * wrong type makes construction throw.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public class CampaignCommentSummaryViewHolder_ViewBinding implements Unbinder {
  private CampaignCommentSummaryViewHolder target;

  public CampaignCommentSummaryViewHolder_ViewBinding(CampaignCommentSummaryViewHolder target,
      View source) {
    this.target = target;

    target.commentsManageContainer = Utils.findRequiredViewAsType(source, R.id.commentsManageContainer, "field 'commentsManageContainer'", MaterialTextView.class);
    target.newIndicatorComments = Utils.findRequiredViewAsType(source, R.id.newIndicatorComments, "field 'newIndicatorComments'", ImageView.class);
    target.newCommentsText = Utils.findRequiredViewAsType(source, R.id.newCommentsText, "field 'newCommentsText'", MaterialTextView.class);
    target.manageCommentsContainerLayout = Utils.findRequiredViewAsType(source, R.id.manageCommentsContainerLayout, "field 'manageCommentsContainerLayout'", ConstraintLayout.class);
    // The same image that getCta later returns to callers.
    target.cta_more_comments = Utils.findRequiredViewAsType(source, R.id.cta_more_comments, "field 'cta_more_comments'", ImageView.class);
  }

  @Override
  public void unbind() {
    CampaignCommentSummaryViewHolder target = this.target;
    // Guards against a second unbind; the first one has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentsManageContainer = null;
    target.newIndicatorComments = null;
    target.newCommentsText = null;
    target.manageCommentsContainerLayout = null;
    target.cta_more_comments = null;
  }
}
