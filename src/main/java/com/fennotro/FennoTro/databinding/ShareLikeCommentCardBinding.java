/*
 * Holds typed references to the views of the share_like_comment_card layout, whose root is a
 * ShareLikeCommentCard with button, label and container groups for like, comment and share. Both
 * inflate overloads end in bind, which finds each child by ID and stops at the first one absent;
 * only after all are found does it call the private constructor. The root is kept twice, as the
 * private rootView returned by getRoot and as the public shareCard field, so both name one object.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.ShareLikeCommentCard;

public final class ShareLikeCommentCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as ViewBinding requires; shareCard refers to this same view.
   */
  @NonNull
  private final ShareLikeCommentCard rootView;

  @NonNull
  public final ImageView commentButton;

  @NonNull
  public final RelativeLayout commentComponent;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final RelativeLayout likeComponentContainer;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView shareButton;

  /**
   * Not found by ID: bind fills it by casting the root view itself.
   */
  @NonNull
  public final ShareLikeCommentCard shareCard;

  @NonNull
  public final RelativeLayout shareComponent;

  @NonNull
  public final TextView shareText;

  /**
   * Private, so every instance comes from bind after each reference has been checked as non-null.
   */
  private ShareLikeCommentCardBinding(@NonNull ShareLikeCommentCard rootView,
      @NonNull ImageView commentButton, @NonNull RelativeLayout commentComponent,
      @NonNull TextView commentText, @NonNull ImageView likeButton,
      @NonNull RelativeLayout likeComponentContainer, @NonNull TextView likeText,
      @NonNull ImageView shareButton, @NonNull ShareLikeCommentCard shareCard,
      @NonNull RelativeLayout shareComponent, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.commentComponent = commentComponent;
    this.commentText = commentText;
    this.likeButton = likeButton;
    this.likeComponentContainer = likeComponentContainer;
    this.likeText = likeText;
    this.shareButton = shareButton;
    this.shareCard = shareCard;
    this.shareComponent = shareComponent;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ShareLikeCommentCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLikeCommentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLikeCommentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater give the root layout params that
    // suit parent without adding it; adding happens in the next step.
    View root = inflater.inflate(R.layout.share_like_comment_card, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLikeCommentCardBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // The labeled block lets a failed lookup jump to the error path while id still holds the ID
    // just tried, so only the first absent view in the order below is named; if comment_button and
    // commentComponent are found but commentText is not, id is R.id.commentText at the break.
    missingId: {
      id = R.id.comment_button;
      ImageView commentButton = rootView.findViewById(id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.commentComponent;
      RelativeLayout commentComponent = rootView.findViewById(id);
      if (commentComponent == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.likeButton;
      ImageView likeButton = rootView.findViewById(id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.likeComponentContainer;
      RelativeLayout likeComponentContainer = rootView.findViewById(id);
      if (likeComponentContainer == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = rootView.findViewById(id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ShareLikeCommentCard, but it runs
      // only after the seven lookups above succeed, so a missing child is reported first.
      ShareLikeCommentCard shareCard = (ShareLikeCommentCard) rootView;

      id = R.id.shareComponent;
      RelativeLayout shareComponent = rootView.findViewById(id);
      if (shareComponent == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      return new ShareLikeCommentCardBinding((ShareLikeCommentCard) rootView, commentButton,
          commentComponent, commentText, likeButton, likeComponentContainer, likeText, shareButton,
          shareCard, shareComponent, shareText);
    }
    // getResourceName gives the full package:id/name form, so in the example above the message
    // ends in id/commentText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
