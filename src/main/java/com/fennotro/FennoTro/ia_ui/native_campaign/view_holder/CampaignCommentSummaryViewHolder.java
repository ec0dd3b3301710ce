/*
 * Holds the views of a comments summary row, bound from the row view by ButterKnife in the
 * constructor. It exposes its more-comments arrow through getCta, which IBaseManageViewHolder
 * requires.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.facades.IBaseManageViewHolder;
import com.google.android.material.textview.MaterialTextView;

public class CampaignCommentSummaryViewHolder extends RecyclerView.ViewHolder implements IBaseManageViewHolder {

    @BindView(R.id.manageCommentsContainerLayout)
    public ConstraintLayout manageCommentsContainerLayout;

    @BindView(R.id.commentsManageContainer)
    public MaterialTextView commentsManageContainer;

    @BindView(R.id.newIndicatorComments)
    public ImageView newIndicatorComments;

    @BindView(R.id.newCommentsText)
    public MaterialTextView newCommentsText;

    @BindView(R.id.cta_more_comments)
    public ImageView cta_more_comments;


    public CampaignCommentSummaryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Lets code that works through IBaseManageViewHolder reach the call-to-action image without
     * knowing this class.
     */
    @Override
    public ImageView getCta() {
        return cta_more_comments;
    }
}
