/*
 * Base for comment rows, holding the views that every comment layout shares and filling them from
 * a comment. Subclasses implement bindItem for their own content model and can call bindComment to
 * show the author's name, time, avatar and text. The heart-count map arrives from outside through
 * setCommentHeartCount and is only stored here for subclasses to read.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.ShareLikeCard;
import com.FennoTro.FennoTro.controls.TimeConverter;
import com.FennoTro.FennoTro.services.GFMUtils;
import com.FennoTro.data.database.realms.CommentModel;
import com.FennoTro.data.database.realms.CommonContentModel;
import com.FennoTro.data.service.StringFormatting;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

public abstract class  BaseCommentViewHolder<T extends CommonContentModel> extends RecyclerView.ViewHolder  {

    @BindString(R.string.comment_someone_left_a_comment_template)
    public String someone_left_a_comment_template;

    @BindView(R.id.comment_author_name)
    public MaterialTextView comment_author_name;

    @BindView(R.id.hours_passed_in_comment)
    public MaterialTextView hours_passed_in_comment;

    @BindView(R.id.comment_profile_image)
    public ShapeableImageView comment_profile_image;

    @BindView(R.id.full_comment)
    public MaterialTextView full_comment;

    @BindView(R.id.comments_ugc_recycler)
    public RecyclerView comments_ugc_recycler;

    @BindView(R.id.shareCard)
    public ShareLikeCard shareCard;

    /**
     * Null until setCommentHeartCount is called; nothing in this class reads it.
     */
    protected HashMap<String, Long> commentHeartCount;

    public void setCommentHeartCount(HashMap<String, Long> theCommentHeartCount) {
        commentHeartCount = theCommentHeartCount;
    }

    public BaseCommentViewHolder(View view) {
        super(view);
    }

    /**
     * Each subclass maps its own model onto the shared views. The time converter is passed so a
     * subclass can hand it on to bindComment.
     */
    public abstract void bindItem(Context context, final T commonContentModel, TimeConverter timeConverter);


    /**
     * Method used by child view holders to bind a standard comment.
     */
    protected void bindComment(Context context, CommentModel commentModel, TimeConverter timeConverter) {

        // A null comment leaves every view as it was, so a recycled row keeps whatever the
        // previous item set.
        if(commentModel == null){
            return;
        }

        String timeStamp = timeConverter.getAbbrTimeStamp(commentModel.getTimestamp());
        // Lowercased before it is inserted into the comment_at template.
        timeStamp = timeStamp.toLowerCase();

        hours_passed_in_comment.setText(String.format(context.getString(R.string.comment_at), timeStamp));
        comment_author_name.setText(commentModel.getName());

        GFMUtils.INSTANCE.profileImage(commentModel.getProfile_url(), context, 32, commentModel.getName(), comment_profile_image );

        // An empty comment hides the text view, so a recycled row never shows the previous
        // comment's text.
        if(!StringFormatting.isEmpty(commentModel.getComment())){
            full_comment.setText(StringFormatting.formatHtml(commentModel.getComment()));
            full_comment.setVisibility(View.VISIBLE);
        }else{
            full_comment.setVisibility(View.GONE);
        }
    }


}
