/*
 * Binds the warning review layout, rooted at a NestedScrollView, to a RecyclerView of warnings and
 * two text views for title and subtitle. inflate loads the layout and hands the root to bind,
 * which finds the three children by id and builds the holder only when all are present.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentWarningReviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerWarnings;

  @NonNull
  public final MaterialTextView warningReviewSubtitle;

  @NonNull
  public final MaterialTextView warningReviewTitle;

  private FragmentWarningReviewBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerWarnings, @NonNull MaterialTextView warningReviewSubtitle,
      @NonNull MaterialTextView warningReviewTitle) {
    this.rootView = rootView;
    this.recyclerWarnings = recyclerWarnings;
    this.warningReviewSubtitle = warningReviewSubtitle;
    this.warningReviewTitle = warningReviewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the layout's own root. The manual addView that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_warning_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The list is looked up first, then subtitle, then title. If recycler_warnings is missing, id
    // is R.id.recycler_warnings at the break and neither text view is checked.
    missingId: {
      id = R.id.recycler_warnings;
      RecyclerView recyclerWarnings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWarnings == null) {
        break missingId;
      }

      id = R.id.warning_review_subtitle;
      MaterialTextView warningReviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (warningReviewSubtitle == null) {
        break missingId;
      }

      id = R.id.warning_review_title;
      MaterialTextView warningReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningReviewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentWarningReviewBinding((NestedScrollView) rootView, recyclerWarnings,
          warningReviewSubtitle, warningReviewTitle);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
