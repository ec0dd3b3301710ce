package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.TimeConverter;
import com.FennoTro.FennoTro.ui.feed.adapters.ManageCampaignFeedTabUGCViewAdapter;
import com.FennoTro.data.database.realms.CommentModel;
import com.FennoTro.data.database.realms.UGCModel;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.logging.BaseLogger;

/**
 * Custom comment item viewholder. Main use is to display a single comment and
 * its UGC contents, if there are any.
 */
public class ContentItemViewHolder extends BaseCommentViewHolder<UGCModel> {
    /**
     * The logger is only passed to the photo adapter, so set it before binding items with photos.
     */
    private BaseLogger logger;

    public void setLogger(BaseLogger logger) {
        this.logger = logger;
    }

    public ContentItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindItem(Context context, UGCModel ugc, TimeConverter timeConverter){

        // Both branches feed bindComment, so the header is always filled even when the content has
        // no comment.
        if(ugc.getComment() != null)
            bindComment(context, ugc.getComment(),timeConverter);
        else {
            //ugc does not contain comment, so create one to fill the header to bind
            CommentModel commentModel = new CommentModel();
            commentModel.setName(ugc.getName());
            commentModel.setTimestamp(ugc.getTimestamp());
            commentModel.setProfile_url(ugc.getProfile_url());
            bindComment(context, commentModel, timeConverter);
        }

        // Null and empty photo lists are handled the same way.
        if(ugc.getPhotos() != null && ugc.getPhotos().size() > 0) {
            bindCommentsUGC(context,ugc);
            comments_ugc_recycler.setVisibility(View.VISIBLE);
        } else {
            //clear any previously bound photos
            comments_ugc_recycler.setAdapter(null);
            comments_ugc_recycler.setVisibility(View.GONE);
        }

       // Liked status is keyed by the content id, not by the comment's id.
       boolean isContentLiked = SingletonPersonContextManager.getInstance().isContentLiked((ugc.getId()));
        /*determine if the current fan has liked this comment*/
        if(isContentLiked){
            shareCard.likeButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_liked));
            shareCard.likeButton.setTag(R.drawable.ic_liked);
        } else {
            shareCard.likeButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like));
            shareCard.likeButton.setTag(R.drawable.ic_like);
        }

        /*format number of hearts*/
        if(commentHeartCount != null){
            Long heartCount = null;
            // Counts are keyed by the content id as a string.
            heartCount = commentHeartCount.get(String.valueOf(ugc.getId()));
            // Same rule as comments: a like with a missing or zero count shows 1.
            if(isContentLiked && (heartCount == null || heartCount == 0L)) {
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
    }

    /**
     * bind the comment UGCs, if there are any photos
     * @param context
     * @param commentModel
     */
    private void bindCommentsUGC(Context context, UGCModel commentModel){
        // Tells RecyclerView that adapter changes do not resize the list view itself.
        comments_ugc_recycler.setHasFixedSize(true);
        // This repeats the caller's check, so the method does nothing for null or empty photo
        // lists.
        if(commentModel.getPhotos() != null && commentModel.getPhotos().size() > 0) {
            //check if we can fit all into a single adjustable gridLayout
            int spanSize = StringFormatting.getSpanSize(commentModel.getPhotos().size());
            GridLayoutManager fullLayoutManager = new GridLayoutManager(context, spanSize, GridLayoutManager.HORIZONTAL, false);
            comments_ugc_recycler.setLayoutManager(fullLayoutManager);

            // A new adapter is built on each bind, replacing photos left over from the previous
            // item.
            ManageCampaignFeedTabUGCViewAdapter ugcFeedAdapter = new ManageCampaignFeedTabUGCViewAdapter(commentModel.getPhotos(), logger, context);
            comments_ugc_recycler.setAdapter(ugcFeedAdapter);
        }
    }
}
