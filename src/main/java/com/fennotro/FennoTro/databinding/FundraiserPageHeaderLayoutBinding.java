/*
 * Holds typed references to every view in the fundraiser page header layout, so callers can use
 * fields instead of repeated id lookups. An instance comes from inflate, which builds the view
 * tree from the layout resource and passes its root to bind, or from bind called directly on a
 * tree that already exists. bind resolves each child by id in a fixed order. It either returns a
 * binding with every field set or throws on the first view it cannot find, so a returned binding
 * never holds a null field. The root ConstraintLayout is reachable through both getRoot() and
 * headerFullLayout.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.VideoReviewStateBannerComponent;
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoComponent;
import com.fennotro.common.utility.CustomProgressBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FundraiserPageHeaderLayoutBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; it is the same object as
   * headerFullLayout, so either reference reaches the whole header.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountSettingsPage;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final MaterialTextView buttonDonate;

  @NonNull
  public final MaterialTextView buttonShare;

  @NonNull
  public final MaterialTextView campaignTitle;

  @NonNull
  public final MaterialTextView disableDonationsText;

  @NonNull
  public final MaterialTextView donateNowText;

  /**
   * Typed as ShimmerFrameLayout; if the view at this id is of another class, the generic lookup in
   * bind fails with a ClassCastException at the assignment rather than returning null.
   */
  @NonNull
  public final ShimmerFrameLayout flowFundraiserCreateDetailSkeleton;

  @NonNull
  public final MaterialTextView goalProgressText;

  @NonNull
  public final ConstraintLayout headerFullLayout;

  @NonNull
  public final PhotoVideoComponent photoVideoComponent;

  @NonNull
  public final CustomProgressBar progressIndicator;

  /**
   * Declared as plain View, so bind accepts any view class at this id, and callers can only use
   * View-level operations without casting.
   */
  @NonNull
  public final View skeletonLayoutA;

  @NonNull
  public final View skeletonLayoutB;

  @NonNull
  public final View skeletonLayoutC;

  @NonNull
  public final View skeletonLayoutD;

  @NonNull
  public final View skeletonLayoutE;

  @NonNull
  public final View skeletonLayoutF;

  @NonNull
  public final VideoReviewStateBannerComponent videoReviewStateComponent;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which check every
   * argument for null first; each final field is assigned once here.
   */
  private FundraiserPageHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountSettingsPage, @NonNull LinearLayout actionLayout,
      @NonNull MaterialTextView buttonDonate, @NonNull MaterialTextView buttonShare,
      @NonNull MaterialTextView campaignTitle, @NonNull MaterialTextView disableDonationsText,
      @NonNull MaterialTextView donateNowText,
      @NonNull ShimmerFrameLayout flowFundraiserCreateDetailSkeleton,
      @NonNull MaterialTextView goalProgressText, @NonNull ConstraintLayout headerFullLayout,
      @NonNull PhotoVideoComponent photoVideoComponent,
      @NonNull CustomProgressBar progressIndicator, @NonNull View skeletonLayoutA,
      @NonNull View skeletonLayoutB, @NonNull View skeletonLayoutC, @NonNull View skeletonLayoutD,
      @NonNull View skeletonLayoutE, @NonNull View skeletonLayoutF,
      @NonNull VideoReviewStateBannerComponent videoReviewStateComponent) {
    this.rootView = rootView;
    this.accountSettingsPage = accountSettingsPage;
    this.actionLayout = actionLayout;
    this.buttonDonate = buttonDonate;
    this.buttonShare = buttonShare;
    this.campaignTitle = campaignTitle;
    this.disableDonationsText = disableDonationsText;
    this.donateNowText = donateNowText;
    this.flowFundraiserCreateDetailSkeleton = flowFundraiserCreateDetailSkeleton;
    this.goalProgressText = goalProgressText;
    this.headerFullLayout = headerFullLayout;
    this.photoVideoComponent = photoVideoComponent;
    this.progressIndicator = progressIndicator;
    this.skeletonLayoutA = skeletonLayoutA;
    this.skeletonLayoutB = skeletonLayoutB;
    this.skeletonLayoutC = skeletonLayoutC;
    this.skeletonLayoutD = skeletonLayoutD;
    this.skeletonLayoutE = skeletonLayoutE;
    this.skeletonLayoutF = skeletonLayoutF;
    this.videoReviewStateComponent = videoReviewStateComponent;
  }

  /**
   * Returns the layout's top-level view, the one to add to a container; it is the identical object
   * held in headerFullLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build LayoutParams out of the
   * root's layout attributes, and nothing is attached.
   */
  @NonNull
  public static FundraiserPageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserPageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and not the parent;
    // the parent is passed only so LayoutParams can be built for its type, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fundraiser_page_header_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; when it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts further down throw ClassCastException even
   * after every child lookup has succeeded.
   */
  @NonNull
  public static FundraiserPageHeaderLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each lookup breaks out of this block on null, and the block ends with a return, so control
    // reaches the code after it only when some view was missing.
    missingId: {
      // id is set before each lookup, so the order of these steps decides which name is reported.
      // If both account_settings_page and button_share were absent, the error would name
      // account_settings_page, because it is checked first.
      id = R.id.account_settings_page;
      LinearLayout accountSettingsPage = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsPage == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.button_donate;
      MaterialTextView buttonDonate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDonate == null) {
        break missingId;
      }

      id = R.id.button_share;
      MaterialTextView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.campaign_title;
      MaterialTextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      id = R.id.disable_donations_text;
      MaterialTextView disableDonationsText = ViewBindings.findChildViewById(rootView, id);
      if (disableDonationsText == null) {
        break missingId;
      }

      id = R.id.donate_now_text;
      MaterialTextView donateNowText = ViewBindings.findChildViewById(rootView, id);
      if (donateNowText == null) {
        break missingId;
      }

      id = R.id.flow_fundraiser_create_detail_skeleton;
      ShimmerFrameLayout flowFundraiserCreateDetailSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (flowFundraiserCreateDetailSkeleton == null) {
        break missingId;
      }

      id = R.id.goal_progress_text;
      MaterialTextView goalProgressText = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressText == null) {
        break missingId;
      }

      // Not looked up: this field is the root itself, so no missing-view check applies to it.
      ConstraintLayout headerFullLayout = (ConstraintLayout) rootView;

      id = R.id.photo_video_component;
      PhotoVideoComponent photoVideoComponent = ViewBindings.findChildViewById(rootView, id);
      if (photoVideoComponent == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CustomProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.skeleton_layout_a;
      View skeletonLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayoutA == null) {
        break missingId;
      }

      id = R.id.skeleton_layout_b;
      View skeletonLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayoutB == null) {
        break missingId;
      }

      id = R.id.skeleton_layout_c;
      View skeletonLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayoutC == null) {
        break missingId;
      }

      id = R.id.skeleton_layout_d;
      View skeletonLayoutD = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayoutD == null) {
        break missingId;
      }

      id = R.id.skeleton_layout_e;
      View skeletonLayoutE = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayoutE == null) {
        break missingId;
      }

      id = R.id.skeleton_layout_f;
      View skeletonLayoutF = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayoutF == null) {
        break missingId;
      }

      id = R.id.video_review_state_component;
      VideoReviewStateBannerComponent videoReviewStateComponent = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewStateComponent == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new FundraiserPageHeaderLayoutBinding((ConstraintLayout) rootView, accountSettingsPage,
          actionLayout, buttonDonate, buttonShare, campaignTitle, disableDonationsText,
          donateNowText, flowFundraiserCreateDetailSkeleton, goalProgressText, headerFullLayout,
          photoVideoComponent, progressIndicator, skeletonLayoutA, skeletonLayoutB,
          skeletonLayoutC, skeletonLayoutD, skeletonLayoutE, skeletonLayoutF,
          videoReviewStateComponent);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the view and does not show a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that catches other exception
    // types will not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
