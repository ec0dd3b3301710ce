/*
 * Gives typed access to the ia_layout_campaign_page layout: an AppBarLayout root holding a
 * ForegroundImageView backdrop and a Toolbar. The root is also published as the public appbar
 * field. Only the backdrop and the toolbar are looked up by ID, so only they can be reported
 * missing. Both inflate overloads end in bind.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.ForegroundImageView;
import com.google.android.material.appbar.AppBarLayout;

public final class IaLayoutCampaignPageBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The same object as the private root, which getRoot also returns.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ForegroundImageView backdrop;

  @NonNull
  public final Toolbar toolbar;

  private IaLayoutCampaignPageBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ForegroundImageView backdrop,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutCampaignPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutCampaignPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this AppBarLayout rather than the parent, while still using the parent
    // for layout parameters. The view is added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.ia_layout_campaign_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutCampaignPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not an AppBarLayout throws
      // ClassCastException before backdrop or toolbar are checked.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.backdrop;
      ForegroundImageView backdrop = (ForegroundImageView) rootView.findViewById(id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Reached only when backdrop was found. Otherwise the break has already left id as
      // R.id.backdrop.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new IaLayoutCampaignPageBinding((AppBarLayout) rootView, appbar, backdrop, toolbar);
    }
    // If backdrop is present but toolbar is absent, id is R.id.toolbar here, and the message ends
    // with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
