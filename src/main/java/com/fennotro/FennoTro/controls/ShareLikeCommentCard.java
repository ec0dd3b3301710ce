/*
 * Extends the share-and-like card with a comment control: three views bound by ButterKnife, a
 * click handler on the comment area, and enable/disable passed down to the comment views. A
 * listener set through setItemClickEventListener is both handed to the parent card and kept here.
 * The parent can then dispatch its own events, while this class forwards comment taps through
 * onCommentClicked. The text beside the comment icon is set through setCommentText.
 */
package com.FennoTro.FennoTro.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;

public class ShareLikeCommentCard extends ShareLikeCard {
    @BindView(R.id.commentComponent)
    public RelativeLayout commentComponent;
    @BindView(R.id.comment_button)
    public ImageView comment_button;
    @BindView(R.id.commentText)
    public TextView commentText;

    private ItemClickEventListener itemClickEventListener;

    public ShareLikeCommentCard(Context context) {
        super(context);
    }

    public ShareLikeCommentCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareLikeCommentCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShareLikeCommentCard(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The listener field is read when a tap happens, not here, so a listener set after init
        // still gets clicks. With no listener set, the tap is ignored.
        commentComponent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickEventListener != null) {
                    itemClickEventListener.onCommentClicked();
                }
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Turns the comment text and icon on or off together with whatever the parent card
        // toggles, so all controls show one state.
        super.setEnabled(enabled);
        commentText.setEnabled(enabled);
        comment_button.setEnabled(enabled);
    }

    public void setItemClickEventListener(ShareLikeCommentCard.ItemClickEventListener itemClickEventListener) {
        super.setItemClickEventListener(itemClickEventListener);
        this.itemClickEventListener = itemClickEventListener;
    }

    public interface ItemClickEventListener extends ShareLikeCard.ItemClickEventListener {
        void onClick(View view);

        void onCommentClicked();
    }

    public void setCommentText(String text) {
        commentText.setText(text);
    }
}
