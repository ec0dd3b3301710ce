/*
 * Binds the ia_layout_comment_summary layout: a comments section with a manage label, a
 * more-comments control, a new-comments text and a new indicator. The outer container,
 * manageCommentsContainerLayout, is the root itself and is taken by cast partway through bind. The
 * five other child views are searched by id in field order. Any miss ends binding with a
 * NullPointerException naming the id.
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
import com.google.android.material.textview.MaterialTextView;

public final class IaLayoutCommentSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView commentsManageContainer;

  /**
   * Found by id beneath the root, so it is a different view from manageCommentsContainerLayout,
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout commentsView;

  @NonNull
  public final ImageView ctaMoreComments;

  /**
   * The same object as rootView; bind sets it from the root by cast, not by an id search.
   */
  @NonNull
  public final ConstraintLayout manageCommentsContainerLayout;

  @NonNull
  public final MaterialTextView newCommentsText;

  @NonNull
  public final ImageView newIndicatorComments;

  private IaLayoutCommentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView commentsManageContainer, @NonNull ConstraintLayout commentsView,
      @NonNull ImageView ctaMoreComments, @NonNull ConstraintLayout manageCommentsContainerLayout,
      @NonNull MaterialTextView newCommentsText, @NonNull ImageView newIndicatorComments) {
    this.rootView = rootView;
    this.commentsManageContainer = commentsManageContainer;
    this.commentsView = commentsView;
    this.ctaMoreComments = ctaMoreComments;
    this.manageCommentsContainerLayout = manageCommentsContainerLayout;
    this.newCommentsText = newCommentsText;
    this.newIndicatorComments = newIndicatorComments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutCommentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutCommentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attachment happens in the branch below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ia_layout_comment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutCommentSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if cta_more_comments is absent, the two earlier lookups have succeeded and the
    // break leaves id at R.id.cta_more_comments. The root cast and the last two lookups then never
    // run.
    missingId: {
      id = R.id.commentsManageContainer;
      MaterialTextView commentsManageContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsManageContainer == null) {
        break missingId;
      }

      id = R.id.commentsView;
      ConstraintLayout commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.cta_more_comments;
      ImageView ctaMoreComments = ViewBindings.findChildViewById(rootView, id);
      if (ctaMoreComments == null) {
        break missingId;
      }

      // Placed after three lookups, so a non-ConstraintLayout root throws ClassCastException only
      // if commentsManageContainer, commentsView and cta_more_comments were all found.
      ConstraintLayout manageCommentsContainerLayout = (ConstraintLayout) rootView;

      id = R.id.newCommentsText;
      MaterialTextView newCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (newCommentsText == null) {
        break missingId;
      }

      id = R.id.newIndicatorComments;
      ImageView newIndicatorComments = ViewBindings.findChildViewById(rootView, id);
      if (newIndicatorComments == null) {
        break missingId;
      }

      // The root is passed as both rootView and manageCommentsContainerLayout; the argument order
      // must follow the private constructor exactly.
      return new IaLayoutCommentSummaryBinding((ConstraintLayout) rootView, commentsManageContainer,
          commentsView, ctaMoreComments, manageCommentsContainerLayout, newCommentsText,
          newIndicatorComments);
    }
    // Builds the message from the id held at the break, so only the first missing view is reported
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
