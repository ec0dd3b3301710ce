/*
 * Binds the share_like_card layout, whose root is a custom ShareLikeCard holding like and share
 * buttons, their labels and a shareComponent ConstraintLayout. inflate builds the tree and
 * delegates to bind. bind finds each required child and casts the root, then returns a holder of
 * final references or throws on the first absent child.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.ShareLikeCard;
import com.google.android.material.textview.MaterialTextView;

public final class ShareLikeCardBinding implements ViewBinding {
  /**
   * The root type is the custom ShareLikeCard control, so bind can only succeed on a view tree
   * whose root is that class or a subclass.
   */
  @NonNull
  private final ShareLikeCard rootView;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final MaterialTextView likeText;

  @NonNull
  public final ImageView shareButton;

  /**
   * Same object as rootView, since both come from casting the root.
   */
  @NonNull
  public final ShareLikeCard shareCard;

  @NonNull
  public final ConstraintLayout shareComponent;

  @NonNull
  public final MaterialTextView shareText;

  private ShareLikeCardBinding(@NonNull ShareLikeCard rootView, @NonNull ImageView likeButton,
      @NonNull MaterialTextView likeText, @NonNull ImageView shareButton,
      @NonNull ShareLikeCard shareCard, @NonNull ConstraintLayout shareComponent,
      @NonNull MaterialTextView shareText) {
    this.rootView = rootView;
    this.likeButton = likeButton;
    this.likeText = likeText;
    this.shareButton = shareButton;
    this.shareCard = shareCard;
    this.shareComponent = shareComponent;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ShareLikeCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLikeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLikeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.share_like_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLikeCardBinding bind(@NonNull View rootView) {
    int id;
    // The order is likeButton, likeText, shareButton, root cast, shareComponent, shareText. A
    // break leaves id on the first null child, and the root cast in the middle can throw
    // ClassCastException before the last two are checked.
    missingId: {
      id = R.id.likeButton;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.likeText;
      MaterialTextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      ShareLikeCard shareCard = (ShareLikeCard) rootView;

      id = R.id.shareComponent;
      ConstraintLayout shareComponent = ViewBindings.findChildViewById(rootView, id);
      if (shareComponent == null) {
        break missingId;
      }

      id = R.id.shareText;
      MaterialTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      return new ShareLikeCardBinding((ShareLikeCard) rootView, likeButton, likeText, shareButton,
          shareCard, shareComponent, shareText);
    }
    // If likeText is missing, the message ends with package:id/likeText, which getResourceName
    // builds from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
