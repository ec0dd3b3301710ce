/*
 * Binds the fundraiser preview layout, a ConstraintLayout root that holds one required
 * RecyclerView, and gives callers that list and the root. inflate creates the layout and hands it
 * to bind, which either returns a binding or throws a NullPointerException naming recycler_feed.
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

public final class FragmentFundraiserCreatePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerFeed;

  private FragmentFundraiserCreatePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerFeed) {
    this.rootView = rootView;
    this.recyclerFeed = recyclerFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundraiserCreatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundraiserCreatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root and parent only supplies layout params; the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fundraiser_create_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundraiserCreatePreviewBinding bind(@NonNull View rootView) {
    // id holds the first required view found missing; it names the view in the error below.
    int id;
    // With a single lookup, recycler_feed is the only id the error can name.
    missingId: {
      id = R.id.recycler_feed;
      RecyclerView recyclerFeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeed == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFundraiserCreatePreviewBinding((ConstraintLayout) rootView, recyclerFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
