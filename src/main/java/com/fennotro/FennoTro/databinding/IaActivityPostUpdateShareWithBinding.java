/*
 * Holds a typed reference to the one RecyclerView inside the share-with layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout, which then runs bind on the new root, or
 * call bind on a view they already have. bind looks the recycler up by ID and throws if it is
 * absent, so a binding is only returned when it holds that child.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class IaActivityPostUpdateShareWithBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView shareWithRecycler;

  private IaActivityPostUpdateShareWithBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView shareWithRecycler) {
    this.rootView = rootView;
    this.shareWithRecycler = shareWithRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaActivityPostUpdateShareWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaActivityPostUpdateShareWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent only supplies layout params;
    // attaching is done by hand below so that the same root still goes through bind.
    View root = inflater.inflate(R.layout.ia_activity_post_update_share_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaActivityPostUpdateShareWithBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_with_recycler;
      RecyclerView shareWithRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareWithRecycler == null) {
        break missingId;
      }

      return new IaActivityPostUpdateShareWithBinding((CoordinatorLayout) rootView,
          shareWithRecycler);
    }
    // Reached only through the break above; id still holds the ID that failed, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
