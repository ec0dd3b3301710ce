/*
 * Binds the content_webview layout, whose root is itself a GFMWebView. bind checks for null, casts
 * the root and stores it twice, so getRoot and webView refer to one object.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMWebView;

public final class ContentWebviewBinding implements ViewBinding {
  @NonNull
  private final GFMWebView rootView;

  @NonNull
  public final GFMWebView webView;

  private ContentWebviewBinding(@NonNull GFMWebView rootView, @NonNull GFMWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public GFMWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWebviewBinding bind(@NonNull View rootView) {
    // Null is rejected first, so the failure names rootView rather than surfacing later as a cast
    // or field error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The web view is the root, not a child, so it is cast instead of searched for. Any other root
    // type throws ClassCastException.
    GFMWebView webView = (GFMWebView) rootView;

    return new ContentWebviewBinding((GFMWebView) rootView, webView);
  }
}
