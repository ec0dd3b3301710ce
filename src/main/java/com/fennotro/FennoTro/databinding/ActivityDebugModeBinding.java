/*
 * Binds the debug screen's layout to typed references. inflate builds the view tree, bind looks up
 * each required child by ID and passes them all to the private constructor, and getRoot returns
 * the top view. A binding is created only when every lookup succeeds; the first missing ID, in
 * lookup order, ends binding with a NullPointerException that names it. The root view is used
 * twice, as rootView and as debugMode, and the app bar child is wrapped in its own
 * ComponentAppBarBinding rather than kept as a plain view.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.ItemSettingComponent;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityDebugModeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose override narrows the return type from View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included app bar, built in bind from the found view; the app bar's own
   * children are reached through this object.
   */
  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final MaterialTextView debugInfo;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so this
   * field and getRoot always agree.
   */
  @NonNull
  public final CoordinatorLayout debugMode;

  /**
   * Each of these ItemSettingComponent rows is required; bind stops at the first one absent from
   * the layout.
   */
  @NonNull
  public final ItemSettingComponent gfmClipsFundraiserDonorActivity;

  @NonNull
  public final ItemSettingComponent gfmClipsLaunch;

  @NonNull
  public final ItemSettingComponent gfmClipsTips;

  @NonNull
  public final ItemSettingComponent gfmFundraiserCreateClipsDetails;

  @NonNull
  public final ItemSettingComponent itemDebugFillCategories;

  @NonNull
  public final ItemSettingComponent itemDebugFireBrazeDonationNotification;

  @NonNull
  public final ItemSettingComponent itemDebugFireBrazeWithdrawNotification;

  @NonNull
  public final ItemSettingComponent itemDebugMockApi;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the
   * arguments is null here.
   */
  private ActivityDebugModeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull MaterialTextView debugInfo,
      @NonNull CoordinatorLayout debugMode,
      @NonNull ItemSettingComponent gfmClipsFundraiserDonorActivity,
      @NonNull ItemSettingComponent gfmClipsLaunch, @NonNull ItemSettingComponent gfmClipsTips,
      @NonNull ItemSettingComponent gfmFundraiserCreateClipsDetails,
      @NonNull ItemSettingComponent itemDebugFillCategories,
      @NonNull ItemSettingComponent itemDebugFireBrazeDonationNotification,
      @NonNull ItemSettingComponent itemDebugFireBrazeWithdrawNotification,
      @NonNull ItemSettingComponent itemDebugMockApi) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.debugInfo = debugInfo;
    this.debugMode = debugMode;
    this.gfmClipsFundraiserDonorActivity = gfmClipsFundraiserDonorActivity;
    this.gfmClipsLaunch = gfmClipsLaunch;
    this.gfmClipsTips = gfmClipsTips;
    this.gfmFundraiserCreateClipsDetails = gfmFundraiserCreateClipsDetails;
    this.itemDebugFillCategories = itemDebugFillCategories;
    this.itemDebugFireBrazeDonationNotification = itemDebugFireBrazeDonationNotification;
    this.itemDebugFireBrazeWithdrawNotification = itemDebugFireBrazeWithdrawNotification;
    this.itemDebugMockApi = itemDebugMockApi;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflater; attaching is done
    // separately by addView below.
    View root = inflater.inflate(R.layout.activity_debug_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugModeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control leaves the block, id still holds
    // the ID that was not found.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // after the block; reaching the return means every view was found.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Only the presence of the raw app bar view is checked here; it is then wrapped in its
      // nested binding.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.debug_info;
      MaterialTextView debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a layout whose top view is not a
      // CoordinatorLayout fails with ClassCastException instead of the missing-ID error.
      CoordinatorLayout debugMode = (CoordinatorLayout) rootView;

      id = R.id.gfm_clips_fundraiser_donor_activity;
      ItemSettingComponent gfmClipsFundraiserDonorActivity = ViewBindings.findChildViewById(rootView, id);
      if (gfmClipsFundraiserDonorActivity == null) {
        break missingId;
      }

      id = R.id.gfm_clips_launch;
      ItemSettingComponent gfmClipsLaunch = ViewBindings.findChildViewById(rootView, id);
      if (gfmClipsLaunch == null) {
        break missingId;
      }

      id = R.id.gfm_clips_tips;
      ItemSettingComponent gfmClipsTips = ViewBindings.findChildViewById(rootView, id);
      if (gfmClipsTips == null) {
        break missingId;
      }

      id = R.id.gfm_fundraiser_create_clips_details;
      ItemSettingComponent gfmFundraiserCreateClipsDetails = ViewBindings.findChildViewById(rootView, id);
      if (gfmFundraiserCreateClipsDetails == null) {
        break missingId;
      }

      id = R.id.item_debug_fill_categories;
      ItemSettingComponent itemDebugFillCategories = ViewBindings.findChildViewById(rootView, id);
      if (itemDebugFillCategories == null) {
        break missingId;
      }

      id = R.id.item_debug_fire_braze_donation_notification;
      ItemSettingComponent itemDebugFireBrazeDonationNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemDebugFireBrazeDonationNotification == null) {
        break missingId;
      }

      id = R.id.item_debug_fire_braze_withdraw_notification;
      ItemSettingComponent itemDebugFireBrazeWithdrawNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemDebugFireBrazeWithdrawNotification == null) {
        break missingId;
      }

      id = R.id.item_debug_mock_api;
      ItemSettingComponent itemDebugMockApi = ViewBindings.findChildViewById(rootView, id);
      if (itemDebugMockApi == null) {
        break missingId;
      }

      return new ActivityDebugModeBinding((CoordinatorLayout) rootView, binding_appbar, debugInfo,
          debugMode, gfmClipsFundraiserDonorActivity, gfmClipsLaunch, gfmClipsTips,
          gfmFundraiserCreateClipsDetails, itemDebugFillCategories,
          itemDebugFireBrazeDonationNotification, itemDebugFireBrazeWithdrawNotification,
          itemDebugMockApi);
    }
    // Example: if debug_info is absent, id equals R.id.debug_info at this point, getResourceName
    // gives a package-qualified name ending in id/debug_info, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
