/*
 * Binds one comment row: the shared comment content goes through the base class, then the like
 * icon and like count are set for the current user. Whether the comment is liked comes from the
 * process-wide person context. The count comes from the base class's commentHeartCount map, keyed
 * by the comment ID as a string.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.TimeConverter;
import com.FennoTro.data.database.realms.CommentModel;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.SingletonPersonContextManager;

/**
 * Custom comment item viewholder. Main use is to display a single comment.
 */
public class CommentItemViewHolder extends BaseCommentViewHolder<CommentModel> {

    public CommentItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(Context context, CommentModel commentModel, TimeConverter timeConverter){

        // The shared comment fields are filled first, and the like state below is applied on top
        // of them.
        bindComment(context,commentModel,timeConverter);

        /*determine if the current fan has liked this comment*/
        boolean isCommentLiked = SingletonPersonContextManager.getInstance().isCommentLiked(commentModel.getId());
        if(isCommentLiked){
            shareCard.likeButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_liked));
            // The drawable ID is also stored as the tag, so the button's current state can be read
            // back from the tag without comparing drawables.
            shareCard.likeButton.setTag(R.drawable.ic_liked);
        } else {
            shareCard.likeButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like));
            shareCard.likeButton.setTag(R.drawable.ic_like);
        }

        /*format number of hearts*/
        if(commentHeartCount != null){
            Long heartCount = null;
            heartCount = commentHeartCount.get(String.valueOf(commentModel.getId()));
            // A liked comment with no recorded hearts counts the user's own like locally, so both
            // null and 0 format as 1. A count of 5 shows 5 whether or not the comment is liked. A
            // comment that is not liked with null or 0 shows an empty label.
            if(isCommentLiked && (heartCount == null || heartCount == 0L)) {
                //put in one locally
                String formattedCount = StringFormatting.formatNumbers((heartCount== null ?  1 : heartCount+1));
                shareCard.setLikeText(formattedCount);
            } else {
                if(heartCount != null && heartCount > 0){
                    String formattedCount = StringFormatting.formatNumbers(heartCount.intValue());
                    shareCard.setLikeText(formattedCount);
                } else{
                    shareCard.setLikeText("");
                }
            }
        }

        if(isCommentLiked){
                shareCard.likeButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_liked));
                shareCard.likeButton.setTag(R.drawable.ic_liked);
            } else {
                shareCard.likeButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like));
                shareCard.likeButton.setTag(R.drawable.ic_like);
            }
    }
}
