/*
 * Wraps the create-campaign layout: a CoordinatorLayout root holding an app bar with a collapsing
 * toolbar, a toolbar with a title, a default campaign image and a RestrictedSwipingViewPager. bind
 * resolves the six child views one by one. It stops at the first absent view with a
 * NullPointerException naming its id, and builds the binding only when all six are found. The root
 * is passed twice, as rootView and as coordinatorLayout.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.RestrictedSwipingViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityCreateCampaignBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This field is typed as the custom pager class, so the view at this id must be that class. If
   * it is not, the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final RestrictedSwipingViewPager creatingCampaignPager;

  @NonNull
  public final ImageView defaultCampaignImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityCreateCampaignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RestrictedSwipingViewPager creatingCampaignPager,
      @NonNull ImageView defaultCampaignImage, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.creatingCampaignPager = creatingCampaignPager;
    this.defaultCampaignImage = defaultCampaignImage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent to get layout params but is not attached.
    // attachToParent true then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCampaignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in this order: appbar, collapsing_toolbar, creating_campaign_pager,
    // default_campaign_image, toolbar, toolbar_title. id always holds the current lookup, so a
    // break reports exactly the first missing view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The coordinator layout is the root itself, so this step neither searches nor updates id.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.creating_campaign_pager;
      RestrictedSwipingViewPager creatingCampaignPager = rootView.findViewById(id);
      if (creatingCampaignPager == null) {
        break missingId;
      }

      id = R.id.default_campaign_image;
      ImageView defaultCampaignImage = rootView.findViewById(id);
      if (defaultCampaignImage == null) {
        break missingId;
      }

      // Suppose the app bar, collapsing toolbar, pager and image were all found and this lookup
      // fails. Then id equals R.id.toolbar, and toolbar_title is never searched.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityCreateCampaignBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, coordinatorLayout, creatingCampaignPager, defaultCampaignImage,
          toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
