/*
 * Binds the fundraiser section detail layout to typed view references. inflate loads the layout
 * and passes its root to bind, which finds each required child by id and builds the holder only
 * when all of them are present, so every public field is non-null once an instance exists.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class FragmentFundraiserSectionDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final RecyclerView recyclerFeed;

  private FragmentFundraiserSectionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout detailLayout, @NonNull View lineSeparator,
      @NonNull RecyclerView recyclerFeed) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.lineSeparator = lineSeparator;
    this.recyclerFeed = recyclerFeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundraiserSectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundraiserSectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the root by hand keeps the result the
    // layout's own root, not the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_fundraiser_section_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundraiserSectionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. If line_separator is absent, id still holds
    // R.id.line_separator at the break, so that name is reported and recycler_feed is never
    // checked.
    missingId: {
      id = R.id.detail_layout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.recycler_feed;
      RecyclerView recyclerFeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeed == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentFundraiserSectionDetailBinding((FrameLayout) rootView, detailLayout,
          lineSeparator, recyclerFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
