/*
 * Looks up each view that CommentSummaryItemViewHolder declares with @BindView inside the row's
 * root view and stores it in the matching field, then clears those fields again in unbind.
 * Construction and one unbind call form a pair, tracked through the target field.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;

public class CommentSummaryItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings are already cleared.
     */
    private CommentSummaryItemViewHolder target;

    public CommentSummaryItemViewHolder_ViewBinding(CommentSummaryItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted string names the field in that error.
        target.commentsManageContainer = Utils.findRequiredViewAsType(source, R.id.commentsManageContainer, "field 'commentsManageContainer'", TextView.class);
        target.newIndicatorComments = Utils.findRequiredViewAsType(source, R.id.newIndicatorComments, "field 'newIndicatorComments'", ImageView.class);
        target.newCommentsText = Utils.findRequiredViewAsType(source, R.id.newCommentsText, "field 'newCommentsText'", TextView.class);
        target.manageCommentsContainerLayout = Utils.findRequiredViewAsType(source, R.id.manageCommentsContainerLayout, "field 'manageCommentsContainerLayout'", RelativeLayout.class);
        target.cta_more_comments = Utils.findRequiredViewAsType(source, R.id.cta_more_comments, "field 'cta_more_comments'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommentSummaryItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the holder's view references so the holder no longer keeps the views reachable.
        target.commentsManageContainer = null;
        target.newIndicatorComments = null;
        target.newCommentsText = null;
        target.manageCommentsContainerLayout = null;
        target.cta_more_comments = null;
    }
}
