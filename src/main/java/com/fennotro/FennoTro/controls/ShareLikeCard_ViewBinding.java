/*
 * Sets the card's four view fields from the source view when constructed and clears them again on
 * unbind. Each instance can be unbound only once.
 */
package com.FennoTro.FennoTro.controls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;

/** ButterKnife binder for ShareLikeCard (written in the style of the generated binders beside it). */
public class ShareLikeCard_ViewBinding implements Unbinder {
  private ShareLikeCard target;

  @UiThread
  public ShareLikeCard_ViewBinding(ShareLikeCard target) {
    // The card is its own source, so the lookups search its own children.
    this(target, target);
  }

  @UiThread
  public ShareLikeCard_ViewBinding(ShareLikeCard target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another class. The
    // description string names the field in that error.
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.likeButton, "field 'likeButton'", ImageView.class);
    target.likeText = Utils.findRequiredViewAsType(source, R.id.likeText, "field 'likeText'", TextView.class);
    // Only presence is checked here, since the field's type is plain View.
    target.shareComponent = Utils.findRequiredView(source, R.id.shareComponent, "field 'shareComponent'");
    target.shareText = Utils.findRequiredViewAsType(source, R.id.shareText, "field 'shareText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareLikeCard target = this.target;
    // A second unbind throws because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeButton = null;
    target.likeText = null;
    target.shareComponent = null;
    target.shareText = null;
  }
}
