package com.FennoTro.FennoTro.controls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;

/**
 * ButterKnife binder of ShareLikeCard, written by hand in the form of its generated neighbours.
 */
public class ShareLikeCard_ViewBinding implements Unbinder {
    private ShareLikeCard target;

    @UiThread
    public ShareLikeCard_ViewBinding(ShareLikeCard target) {
        this(target, target);
    }

    @UiThread
    public ShareLikeCard_ViewBinding(ShareLikeCard target, View source) {
        this.target = target;

        target.likeButton = Utils.findRequiredViewAsType(source, R.id.likeButton, "field 'likeButton'", ImageView.class);
        target.likeText = Utils.findRequiredViewAsType(source, R.id.likeText, "field 'likeText'", TextView.class);
        target.shareButton = Utils.findRequiredViewAsType(source, R.id.shareButton, "field 'shareButton'", ImageView.class);
        target.shareComponent = Utils.findRequiredView(source, R.id.shareComponent, "field 'shareComponent'");
        target.shareText = Utils.findRequiredViewAsType(source, R.id.shareText, "field 'shareText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareLikeCard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.likeButton = null;
        target.likeText = null;
        target.shareButton = null;
        target.shareComponent = null;
        target.shareText = null;
    }
}
