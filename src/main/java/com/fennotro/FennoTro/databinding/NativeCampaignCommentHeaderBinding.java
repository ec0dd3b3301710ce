/*
 * Binds the native_campaign_comment_header tree, a LinearLayout root with a comment field, a
 * compose container, a post image and a card, to typed fields. Instances come only from bind,
 * called directly or through either inflate overload. bind succeeds only when all four children
 * are found.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

import windyzboy.github.io.customeeditor.FragmentedCustomEditText;

public final class NativeCampaignCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind throws ClassCastException unless the view with id comment_field is a
   * FragmentedCustomEditText.
   */
  @NonNull
  public final FragmentedCustomEditText commentField;

  @NonNull
  public final LinearLayout composeComment;

  @NonNull
  public final ImageView postComment;

  @NonNull
  public final CardView writeComment;

  private NativeCampaignCommentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentedCustomEditText commentField, @NonNull LinearLayout composeComment,
      @NonNull ImageView postComment, @NonNull CardView writeComment) {
    this.rootView = rootView;
    this.commentField = commentField;
    this.composeComment = composeComment;
    this.postComment = postComment;
    this.writeComment = writeComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeCampaignCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeCampaignCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the header's own root, which bind expects; a given
    // parent only shapes the root's layout parameters until it is added below.
    View root = inflater.inflate(R.layout.native_campaign_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeCampaignCommentHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block and reports the id that was missing.
    int id;
    // Checks run in the order comment_field, compose_comment, post_comment, write_comment; if only
    // post_comment is absent, the first two lookups succeed and the exception names post_comment.
    missingId: {
      id = R.id.comment_field;
      FragmentedCustomEditText commentField = ViewBindings.findChildViewById(rootView, id);
      if (commentField == null) {
        break missingId;
      }

      id = R.id.compose_comment;
      LinearLayout composeComment = ViewBindings.findChildViewById(rootView, id);
      if (composeComment == null) {
        break missingId;
      }

      id = R.id.post_comment;
      ImageView postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.write_comment;
      CardView writeComment = ViewBindings.findChildViewById(rootView, id);
      if (writeComment == null) {
        break missingId;
      }

      return new NativeCampaignCommentHeaderBinding((LinearLayout) rootView, commentField,
          composeComment, postComment, writeComment);
    }
    // Reached only through a break, so id holds the resource id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
