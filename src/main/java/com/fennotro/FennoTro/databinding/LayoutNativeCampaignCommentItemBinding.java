/*
 * Binds the views of the campaign comment item layout into typed fields, so callers reach the
 * author name, profile image, nested recycler, comment text, elapsed-time text and separator
 * without repeated lookups. Both inflate overloads end in bind, and bind can also take a view
 * inflated elsewhere. bind checks each required child in a fixed order and builds the binding only
 * when all are found; otherwise it throws naming the first missing id. The root must be a
 * ConstraintLayout, and the object keeps no state beyond the view references it receives.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Loads comments layout */
public final class LayoutNativeCampaignCommentItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as
   * collapsedViewLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and rootView refer to
   * one view.
   */
  @NonNull public final ConstraintLayout collapsedViewLayout;

  @NonNull public final MaterialTextView commentAuthorName;

  @NonNull public final ShapeableImageView commentProfileImage;

  @NonNull public final RecyclerView commentsUgcRecycler;

  @NonNull public final MaterialTextView fullComment;

  @NonNull public final MaterialTextView hoursPassedInComment;

  @NonNull public final View separator;

  private LayoutNativeCampaignCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collapsedViewLayout,
      @NonNull MaterialTextView commentAuthorName,
      @NonNull ShapeableImageView commentProfileImage,
      @NonNull RecyclerView commentsUgcRecycler,
      @NonNull MaterialTextView fullComment,
      @NonNull MaterialTextView hoursPassedInComment, @NonNull View separator) {
    this.rootView = rootView;
    this.collapsedViewLayout = collapsedViewLayout;
    this.commentAuthorName = commentAuthorName;
    this.commentProfileImage = commentProfileImage;
    this.commentsUgcRecycler = commentsUgcRecycler;
    this.fullComment = fullComment;
    this.hoursPassedInComment = hoursPassedInComment;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeCampaignCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params from a
    // container and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeCampaignCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout params suited to that
    // parent without attaching; attaching is done by hand below, and when attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_native_campaign_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeCampaignCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing for null, so breaking out of this labeled
    // block leaves id holding the first missing view; e.g. if comment_author_name is found but
    // comment_profile_image is not, the thrown message names comment_profile_image.
    missingId: {
      // Throws ClassCastException, not the missing-id error, if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout collapsedViewLayout = (ConstraintLayout) rootView;

      id = R.id.comment_author_name;
      MaterialTextView commentAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorName == null) {
        break missingId;
      }

      id = R.id.comment_profile_image;
      ShapeableImageView commentProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (commentProfileImage == null) {
        break missingId;
      }

      id = R.id.comments_ugc_recycler;
      RecyclerView commentsUgcRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentsUgcRecycler == null) {
        break missingId;
      }

      id = R.id.full_comment;
      MaterialTextView fullComment = ViewBindings.findChildViewById(rootView, id);
      if (fullComment == null) {
        break missingId;
      }

      id = R.id.hours_passed_in_comment;
      MaterialTextView hoursPassedInComment = ViewBindings.findChildViewById(rootView, id);
      if (hoursPassedInComment == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new LayoutNativeCampaignCommentItemBinding((ConstraintLayout) rootView,
          collapsedViewLayout, commentAuthorName, commentProfileImage, commentsUgcRecycler,
          fullComment, hoursPassedInComment, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
