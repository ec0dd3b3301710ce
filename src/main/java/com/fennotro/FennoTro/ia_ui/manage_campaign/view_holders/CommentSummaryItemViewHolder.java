/*
 * Holds the views of one comment summary row, filled once by ButterKnife in the constructor and
 * kept as public fields for the code that binds data to the row. Through IBaseManageViewHolder it
 * hands out its more-comments arrow as the row's CTA.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.facades.IBaseManageViewHolder;

public class CommentSummaryItemViewHolder extends RecyclerView.ViewHolder implements IBaseManageViewHolder {

    @BindView(R.id.commentsManageContainer)
    public TextView commentsManageContainer;

    @BindView(R.id.newIndicatorComments)
    public ImageView newIndicatorComments;

    @BindView(R.id.newCommentsText)
    public TextView newCommentsText;

    @BindView(R.id.manageCommentsContainerLayout)
    public RelativeLayout manageCommentsContainerLayout;

    @BindView(R.id.cta_more_comments)
    public ImageView cta_more_comments;

    public CommentSummaryItemViewHolder(View itemView) {
        super(itemView);
        // ButterKnife runs CommentSummaryItemViewHolder_ViewBinding here, which fills every
        // annotated field from itemView before the constructor returns.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public ImageView getCta() {
        return cta_more_comments;
    }
}
