/*
 * Binds a layout with an app bar and a GFMWebView under a LinearLayout root. inflate creates the
 * tree and calls bind, which requires both the appbar include and the web view ID. It wraps the
 * include in its own binding and throws a NullPointerException naming the first ID it cannot find.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMWebView;

public final class ActivityFundraiserCreateStripeOauthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  /**
   * Typed as GFMWebView, so the view at this ID must be that class or a subclass of it for bind to
   * succeed.
   */
  @NonNull
  public final GFMWebView stripeOauthWebview;

  private ActivityFundraiserCreateStripeOauthBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull GFMWebView stripeOauthWebview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.stripeOauthWebview = stripeOauthWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundraiserCreateStripeOauthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundraiserCreateStripeOauthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, the root is added to parent below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_fundraiser_create_stripe_oauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundraiserCreateStripeOauthBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If appbar is missing, the web view lookup never runs and the exception message names appbar.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.stripe_oauth_webview;
      GFMWebView stripeOauthWebview = ViewBindings.findChildViewById(rootView, id);
      if (stripeOauthWebview == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityFundraiserCreateStripeOauthBinding((LinearLayout) rootView, binding_appbar,
          stripeOauthWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
