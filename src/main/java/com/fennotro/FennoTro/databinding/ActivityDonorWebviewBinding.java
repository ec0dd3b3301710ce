/*
 * Wraps the donor web view screen. Its DrawerLayout root holds an app bar and toolbar, an
 * accessibility label, a blur overlay, a NestedScrollWebView, and a container with donate and
 * share buttons. bind looks up nine children by id in a fixed order and casts each to its declared
 * field type. It throws a NullPointerException naming the first missing id, and the root itself
 * also fills drawerLayout. inflate only creates the tree and passes it to bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.NestedScrollWebView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDonorWebviewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView accessibilityLabel;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * This field is held as a plain View, so any view type at this id satisfies bind. Callers get no
   * type-specific methods without casting.
   */
  @NonNull
  public final View blurOverlay;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Button donateButton;

  /**
   * This is the same instance that getRoot returns, taken from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout newWebviewLayout;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollWebView webView;

  private ActivityDonorWebviewBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView accessibilityLabel, @NonNull AppBarLayout appbar,
      @NonNull View blurOverlay, @NonNull LinearLayout buttonsContainer,
      @NonNull Button donateButton, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout newWebviewLayout, @NonNull Button shareButton,
      @NonNull Toolbar toolbar, @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.accessibilityLabel = accessibilityLabel;
    this.appbar = appbar;
    this.blurOverlay = blurOverlay;
    this.buttonsContainer = buttonsContainer;
    this.donateButton = donateButton;
    this.drawerLayout = drawerLayout;
    this.newWebviewLayout = newWebviewLayout;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonorWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonorWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_donor_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonorWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in this order: accessibility_label, appbar, blur_overlay, buttons_container,
    // donate_button, new_webview_layout, share_button, toolbar, web_view. The root cast for
    // drawerLayout sits between them and touches neither a lookup nor id.
    missingId: {
      id = R.id.accessibility_label;
      TextView accessibilityLabel = rootView.findViewById(id);
      if (accessibilityLabel == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.blur_overlay;
      View blurOverlay = rootView.findViewById(id);
      if (blurOverlay == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.donate_button;
      Button donateButton = rootView.findViewById(id);
      if (donateButton == null) {
        break missingId;
      }

      // A root of a type other than DrawerLayout fails this cast with ClassCastException, before
      // any later lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.new_webview_layout;
      RelativeLayout newWebviewLayout = rootView.findViewById(id);
      if (newWebviewLayout == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The web view is checked last. If every other child is present and this one is absent, id
      // equals R.id.web_view and the message names web_view.
      id = R.id.web_view;
      NestedScrollWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityDonorWebviewBinding((DrawerLayout) rootView, accessibilityLabel, appbar,
          blurOverlay, buttonsContainer, donateButton, drawerLayout, newWebviewLayout, shareButton,
          toolbar, webView);
    }
    // The name is resolved through the root view's resources and reported in package:id/name form
    // rather than as the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
