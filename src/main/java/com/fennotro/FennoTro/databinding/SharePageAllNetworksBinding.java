/*
 * Holds typed references to the share_page_all_networks layout: a RelativeLayout root with an app
 * bar, a header, title, description and accessibility labels, a finish button and a RecyclerView.
 * The inflate overloads build the view tree and hand it to bind, which checks all eight children
 * by ID before the private constructor stores them; getRoot then returns the root.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SharePageAllNetworksBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not looked up by ID, only cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accessibilityLabel;

  @NonNull
  public final Button finishSharing;

  @NonNull
  public final AppBarLayout shareAppbar;

  @NonNull
  public final TextView shareDescriptionLabel;

  @NonNull
  public final LinearLayout shareDescriptionLabelLayout;

  @NonNull
  public final TextView shareSheetHeader;

  @NonNull
  public final TextView shareTitleLabel;

  @NonNull
  public final RecyclerView sharingNetworksRecycler;

  /**
   * Private, so instances exist only once bind has found every child.
   */
  private SharePageAllNetworksBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accessibilityLabel, @NonNull Button finishSharing,
      @NonNull AppBarLayout shareAppbar, @NonNull TextView shareDescriptionLabel,
      @NonNull LinearLayout shareDescriptionLabelLayout, @NonNull TextView shareSheetHeader,
      @NonNull TextView shareTitleLabel, @NonNull RecyclerView sharingNetworksRecycler) {
    this.rootView = rootView;
    this.accessibilityLabel = accessibilityLabel;
    this.finishSharing = finishSharing;
    this.shareAppbar = shareAppbar;
    this.shareDescriptionLabel = shareDescriptionLabel;
    this.shareDescriptionLabelLayout = shareDescriptionLabelLayout;
    this.shareSheetHeader = shareSheetHeader;
    this.shareTitleLabel = shareTitleLabel;
    this.sharingNetworksRecycler = sharingNetworksRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePageAllNetworksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePageAllNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params for parent
    // while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.share_page_all_networks, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePageAllNetworksBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id at the first absent child in
    // this order; with accessibility_label and finish_sharing present but share_appbar absent, the
    // error names share_appbar and the later five children are not searched.
    missingId: {
      id = R.id.accessibility_label;
      TextView accessibilityLabel = rootView.findViewById(id);
      if (accessibilityLabel == null) {
        break missingId;
      }

      id = R.id.finish_sharing;
      Button finishSharing = rootView.findViewById(id);
      if (finishSharing == null) {
        break missingId;
      }

      id = R.id.share_appbar;
      AppBarLayout shareAppbar = rootView.findViewById(id);
      if (shareAppbar == null) {
        break missingId;
      }

      id = R.id.share_description_label;
      TextView shareDescriptionLabel = rootView.findViewById(id);
      if (shareDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.share_description_label_layout;
      LinearLayout shareDescriptionLabelLayout = rootView.findViewById(id);
      if (shareDescriptionLabelLayout == null) {
        break missingId;
      }

      id = R.id.share_sheet_header;
      TextView shareSheetHeader = rootView.findViewById(id);
      if (shareSheetHeader == null) {
        break missingId;
      }

      id = R.id.share_title_label;
      TextView shareTitleLabel = rootView.findViewById(id);
      if (shareTitleLabel == null) {
        break missingId;
      }

      id = R.id.sharing_networks_recycler;
      RecyclerView sharingNetworksRecycler = rootView.findViewById(id);
      if (sharingNetworksRecycler == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; it is reached
      // only when all eight lookups succeeded.
      return new SharePageAllNetworksBinding((RelativeLayout) rootView, accessibilityLabel,
          finishSharing, shareAppbar, shareDescriptionLabel, shareDescriptionLabelLayout,
          shareSheetHeader, shareTitleLabel, sharingNetworksRecycler);
    }
    // The full resource name, ending in id/share_appbar in the example above, is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
