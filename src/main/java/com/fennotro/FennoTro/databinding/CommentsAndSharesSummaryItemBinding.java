/*
 * Binds the comments_and_shares_summary_item layout, a RelativeLayout root with one required
 * child, a View with ID top_border. bind casts the root and searches only for that child, so any
 * missing-view error it raises names top_border.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class CommentsAndSharesSummaryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout commentSummaryLayoutItem;

  /**
   * Stored as a plain View, since bind keeps the findViewById result without casting it.
   */
  @NonNull
  public final View topBorder;

  private CommentsAndSharesSummaryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commentSummaryLayoutItem, @NonNull View topBorder) {
    this.rootView = rootView;
    this.commentSummaryLayoutItem = commentSummaryLayoutItem;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsAndSharesSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsAndSharesSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params only; addView below attaches it on request and needs
    // a non-null parent then.
    View root = inflater.inflate(R.layout.comments_and_shares_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsAndSharesSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookup means a root of another type throws ClassCastException before
      // top_border is searched.
      RelativeLayout commentSummaryLayoutItem = (RelativeLayout) rootView;

      id = R.id.top_border;
      View topBorder = rootView.findViewById(id);
      if (topBorder == null) {
        break missingId;
      }

      return new CommentsAndSharesSummaryItemBinding((RelativeLayout) rootView,
          commentSummaryLayoutItem, topBorder);
    }
    // id can only hold R.id.top_border here, so the message always reads "Missing required view
    // with ID: " followed by that ID's "package:id/top_border" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
