/*
 * Binds the help page layout: its CoordinatorLayout root, a nested app bar binding, a WebView and
 * a ScrollView. inflate builds the tree and passes the root to bind. bind checks the children in
 * order and throws, naming the first missing ID, or otherwise returns an immutable holder.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class ActivityHelpPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a raw view: the child with ID appbar is wrapped by ComponentAppBarBinding.bind, so its
   * inner views are reached through this field.
   */
  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final CoordinatorLayout donationsPage;

  @NonNull
  public final WebView helpWebView;

  @NonNull
  public final ScrollView scrollView;

  private ActivityHelpPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull CoordinatorLayout donationsPage,
      @NonNull WebView helpWebView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.donationsPage = donationsPage;
    this.helpWebView = helpWebView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root; the optional parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.activity_help_page, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is made right after its root is found, so anything
      // ComponentAppBarBinding.bind throws propagates from here before help_web_view and
      // scroll_view are looked up.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      // Cast from the root rather than looked up, so this and rootView are the same object and id
      // still holds the appbar value.
      CoordinatorLayout donationsPage = (CoordinatorLayout) rootView;

      id = R.id.help_web_view;
      WebView helpWebView = ViewBindings.findChildViewById(rootView, id);
      if (helpWebView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityHelpPageBinding((CoordinatorLayout) rootView, binding_appbar,
          donationsPage, helpWebView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
