/*
 * Fills and clears the comment card's three view fields on top of the parent card's binding. The
 * constructor looks each view up by id in the given root. unbind sets these fields to null and
 * then lets the parent clear its own.
 */
package com.FennoTro.FennoTro.controls;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;

public class ShareLikeCommentCard_ViewBinding extends ShareLikeCard_ViewBinding {

    private ShareLikeCommentCard target;

    public ShareLikeCommentCard_ViewBinding(ShareLikeCommentCard target) {
        // Passes the card itself as the view to search, so the lookups run inside the card.
        this(target, target);
    }

    public ShareLikeCommentCard_ViewBinding(ShareLikeCommentCard target, View view) {
        super(target, view);
        this.target = target;

        target.commentComponent = Utils.findRequiredViewAsType(view, R.id.commentComponent, "field 'commentComponent'", RelativeLayout.class);
        target.comment_button = Utils.findRequiredViewAsType(view, R.id.comment_button, "field 'comment_button'", ImageView.class);
        target.commentText = Utils.findRequiredViewAsType(view, R.id.commentText, "field 'commentText'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareLikeCommentCard target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentComponent = null;
        target.comment_button = null;
        target.commentText = null;

        super.unbind();
    }
}
