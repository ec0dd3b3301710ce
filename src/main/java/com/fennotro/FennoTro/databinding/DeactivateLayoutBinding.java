/*
 * Binds the deactivate_layout layout, a LinearLayout root holding a ViewPager, a header
 * RelativeLayout and an exit ImageView. inflate creates the tree without attaching it during
 * inflation and hands the root to bind. bind resolves the three views by id in order and builds
 * the binding once all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.FennoTro.FennoTro.R;

public final class DeactivateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewPager from androidx. The binding only holds the reference, so anything the pager
   * displays must be set up by its caller.
   */
  @NonNull
  public final ViewPager deactivateCampaignPager;

  @NonNull
  public final RelativeLayout deactivateHeaderHolder;

  @NonNull
  public final ImageView exitDeactivateButton;

  private DeactivateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager deactivateCampaignPager, @NonNull RelativeLayout deactivateHeaderHolder,
      @NonNull ImageView exitDeactivateButton) {
    this.rootView = rootView;
    this.deactivateCampaignPager = deactivateCampaignPager;
    this.deactivateHeaderHolder = deactivateHeaderHolder;
    this.exitDeactivateButton = exitDeactivateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeactivateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeactivateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root is the inflated view, not parent. The later addView is
    // the only place it gets attached.
    View root = inflater.inflate(R.layout.deactivate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeactivateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The pager is checked first. If it is absent, the header holder and exit button are never
      // looked up and only deactivate_campaign_pager is reported.
      id = R.id.deactivate_campaign_pager;
      ViewPager deactivateCampaignPager = rootView.findViewById(id);
      if (deactivateCampaignPager == null) {
        break missingId;
      }

      id = R.id.deactivate_header_holder;
      RelativeLayout deactivateHeaderHolder = rootView.findViewById(id);
      if (deactivateHeaderHolder == null) {
        break missingId;
      }

      id = R.id.exit_deactivate_button;
      ImageView exitDeactivateButton = rootView.findViewById(id);
      if (exitDeactivateButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups have passed.
      return new DeactivateLayoutBinding((LinearLayout) rootView, deactivateCampaignPager,
          deactivateHeaderHolder, exitDeactivateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
