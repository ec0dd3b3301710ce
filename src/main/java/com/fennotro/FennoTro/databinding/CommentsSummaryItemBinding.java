/*
 * Exposes the comments_summary_item layout as typed fields: a FrameLayout root holding a
 * RelativeLayout container, a new-comments icon, and two TextViews for the new-comment count and
 * the total. inflate turns the layout into a view tree. bind then resolves four children by ID in
 * order and returns a binding only when all four exist. Unlike the root-cast containers in some
 * other bindings here, the RelativeLayout is found by lookup.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class CommentsSummaryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout commentsSummaryRelativeLayout;

  @NonNull
  public final ImageView newCommentsIcon;

  @NonNull
  public final TextView numberNewComments;

  @NonNull
  public final TextView totalNumberOfComments;

  private CommentsSummaryItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout commentsSummaryRelativeLayout, @NonNull ImageView newCommentsIcon,
      @NonNull TextView numberNewComments, @NonNull TextView totalNumberOfComments) {
    this.rootView = rootView;
    this.commentsSummaryRelativeLayout = commentsSummaryRelativeLayout;
    this.newCommentsIcon = newCommentsIcon;
    this.numberNewComments = numberNewComments;
    this.totalNumberOfComments = totalNumberOfComments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching only borrows its layout params. The root is
    // attached below on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.comments_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so the break on a null result leaves id naming the first
    // missing view; the lookups after it never run.
    missingId: {
      id = R.id.comments_summary_relative_layout;
      RelativeLayout commentsSummaryRelativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (commentsSummaryRelativeLayout == null) {
        break missingId;
      }

      id = R.id.new_comments_icon;
      ImageView newCommentsIcon = (ImageView) rootView.findViewById(id);
      if (newCommentsIcon == null) {
        break missingId;
      }

      id = R.id.number_new_comments;
      TextView numberNewComments = (TextView) rootView.findViewById(id);
      if (numberNewComments == null) {
        break missingId;
      }

      id = R.id.total_number_of_comments;
      TextView totalNumberOfComments = (TextView) rootView.findViewById(id);
      if (totalNumberOfComments == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all four lookups succeed, so a root of another type
      // shows up as ClassCastException here rather than earlier.
      return new CommentsSummaryItemBinding((FrameLayout) rootView, commentsSummaryRelativeLayout,
          newCommentsIcon, numberNewComments, totalNumberOfComments);
    }
    // For example, if comments_summary_relative_layout and new_comments_icon are found but
    // number_new_comments is not, the message names id/number_new_comments and
    // total_number_of_comments is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
