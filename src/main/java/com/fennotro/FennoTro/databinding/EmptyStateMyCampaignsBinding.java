/*
 * Binds the empty_state_my_campaigns layout, exposing only its root LinearLayout, both through
 * getRoot and as emptyStateCampaignsLayout. bind performs no child lookups.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class EmptyStateMyCampaignsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyStateCampaignsLayout;

  private EmptyStateMyCampaignsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyStateCampaignsLayout) {
    this.rootView = rootView;
    this.emptyStateCampaignsLayout = emptyStateCampaignsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateMyCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateMyCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_state_my_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateMyCampaignsBinding bind(@NonNull View rootView) {
    // This guard is needed because the cast below would accept a null root without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, not a child, so both references point to the same
    // LinearLayout. A root of another type throws ClassCastException here.
    LinearLayout emptyStateCampaignsLayout = (LinearLayout) rootView;

    return new EmptyStateMyCampaignsBinding((LinearLayout) rootView, emptyStateCampaignsLayout);
  }
}
