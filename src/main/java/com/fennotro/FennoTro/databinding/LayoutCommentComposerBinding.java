/*
 * Binds the comment composer layout to typed fields: inflate builds the layout and hands its root
 * to bind, which looks up four child views and stores them with the root. The root fills both
 * rootView and commentComposerContainer. A missing view ends bind with a NullPointerException
 * naming its id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMEditText;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("CheckResult")
public final class LayoutCommentComposerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GFMEditText commentComposer;

  @NonNull
  public final ConstraintLayout commentComposerContainer;

  @NonNull
  public final View commentComposerDivider;

  @NonNull
  public final ShapeableImageView commentProfileImage;

  @NonNull
  public final MaterialTextView postComment;

  private LayoutCommentComposerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GFMEditText commentComposer,
      @NonNull ConstraintLayout commentComposerContainer, @NonNull View commentComposerDivider,
      @NonNull ShapeableImageView commentProfileImage, @NonNull MaterialTextView postComment) {
    this.rootView = rootView;
    this.commentComposer = commentComposer;
    this.commentComposerContainer = commentComposerContainer;
    this.commentComposerDivider = commentComposerDivider;
    this.commentProfileImage = commentProfileImage;
    this.postComment = postComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentComposerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the composer's root; a given parent still
    // supplies layout params, and attaching is done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_composer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentComposerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // comment_composer is checked before the root is cast, so a root of another class lacking
      // that view gets the missing-view message, not a ClassCastException.
      id = R.id.comment_composer;
      // The generic result is cast to GFMEditText on assignment; a view with this id of another
      // class throws ClassCastException.
      GFMEditText commentComposer = ViewBindings.findChildViewById(rootView, id);
      if (commentComposer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      ConstraintLayout commentComposerContainer = (ConstraintLayout) rootView;

      // With comment_composer_divider and comment_profile_image both missing, only the divider is
      // named, since checks stop at the first miss.
      id = R.id.comment_composer_divider;
      View commentComposerDivider = ViewBindings.findChildViewById(rootView, id);
      if (commentComposerDivider == null) {
        break missingId;
      }

      id = R.id.comment_profile_image;
      ShapeableImageView commentProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (commentProfileImage == null) {
        break missingId;
      }

      id = R.id.post_comment;
      MaterialTextView postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new LayoutCommentComposerBinding((ConstraintLayout) rootView, commentComposer,
          commentComposerContainer, commentComposerDivider, commentProfileImage, postComment);
    }
    // If only post_comment is absent, the message ends with com.FennoTro.FennoTro:id/post_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
