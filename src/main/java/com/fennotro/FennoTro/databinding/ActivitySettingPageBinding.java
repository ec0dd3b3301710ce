/*
 * Binds the settings screen layout to typed fields: an app bar binding and six
 * ItemSettingComponent rows for account, debug mode, email, help, payment and sign-out. The root
 * CoordinatorLayout is exposed twice: privately through getRoot and publicly as donationsPage.
 * bind takes that field from the root itself instead of searching for it. inflate builds the tree
 * and delegates to bind, which throws on the first row or app bar it cannot find.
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

public final class ActivitySettingPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  /**
   * The same object as rootView, taken directly from the root in bind rather than looked up.
   */
  @NonNull
  public final CoordinatorLayout donationsPage;

  /**
   * findChildViewById returns its result already typed, so the view under this ID must really be
   * an ItemSettingComponent, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ItemSettingComponent itemAccountButton;

  @NonNull
  public final ItemSettingComponent itemDebugMode;

  @NonNull
  public final ItemSettingComponent itemEmailButton;

  @NonNull
  public final ItemSettingComponent itemHelpButton;

  @NonNull
  public final ItemSettingComponent itemPaymentButton;

  @NonNull
  public final ItemSettingComponent itemSignOutButton;

  private ActivitySettingPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull CoordinatorLayout donationsPage,
      @NonNull ItemSettingComponent itemAccountButton,
      @NonNull ItemSettingComponent itemDebugMode,
      @NonNull ItemSettingComponent itemEmailButton, @NonNull ItemSettingComponent itemHelpButton,
      @NonNull ItemSettingComponent itemPaymentButton,
      @NonNull ItemSettingComponent itemSignOutButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.donationsPage = donationsPage;
    this.itemAccountButton = itemAccountButton;
    this.itemDebugMode = itemDebugMode;
    this.itemEmailButton = itemEmailButton;
    this.itemHelpButton = itemHelpButton;
    this.itemPaymentButton = itemPaymentButton;
    this.itemSignOutButton = itemSignOutButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; the addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is wrapped only after its null check, so the nested bind never gets null.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      // No lookup here, because findChildViewById searches only below the root; the root itself is
      // taken by casting, so this step can never reach the missing-ID path.
      CoordinatorLayout donationsPage = (CoordinatorLayout) rootView;

      id = R.id.item_account_button;
      ItemSettingComponent itemAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountButton == null) {
        break missingId;
      }

      id = R.id.item_debug_mode;
      ItemSettingComponent itemDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (itemDebugMode == null) {
        break missingId;
      }

      id = R.id.item_email_button;
      ItemSettingComponent itemEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (itemEmailButton == null) {
        break missingId;
      }

      id = R.id.item_help_button;
      ItemSettingComponent itemHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHelpButton == null) {
        break missingId;
      }

      id = R.id.item_payment_button;
      ItemSettingComponent itemPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentButton == null) {
        break missingId;
      }

      id = R.id.item_sign_out_button;
      ItemSettingComponent itemSignOutButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSignOutButton == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as donationsPage, so both fields point at one
      // object.
      return new ActivitySettingPageBinding((CoordinatorLayout) rootView, binding_appbar,
          donationsPage, itemAccountButton, itemDebugMode, itemEmailButton, itemHelpButton,
          itemPaymentButton, itemSignOutButton);
    }
    // Example: if the sign-out row is absent, id is R.id.item_sign_out_button, and its full
    // resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
