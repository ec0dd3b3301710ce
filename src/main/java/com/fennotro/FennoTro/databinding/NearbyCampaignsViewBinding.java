/*
 * Wraps a layout that exposes only its root. inflate builds R.layout.nearby_campaigns_view and
 * optionally attaches it, and bind checks the root for null and casts it to ConstraintLayout.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class NearbyCampaignsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NearbyCampaignsViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyCampaignsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyCampaignsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nearby_campaigns_view, parent, false);
    // The inflate above passed false, so attaching happens only here; parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyCampaignsViewBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so this null check is the only missing-view error; a root that
    // is not a ConstraintLayout throws ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NearbyCampaignsViewBinding((ConstraintLayout) rootView);
  }
}
