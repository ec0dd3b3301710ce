/*
 * Binds the fundraiser web preview layout: a FrameLayout root holding an info MaterialTextView and
 * a GFMWebView. inflate produces the root and calls bind, which looks both views up in order. bind
 * returns a binding only if both exist and otherwise throws a NullPointerException that names the
 * missing id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMWebView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentFundraiserCreateWebViewPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView fundraiserPreviewInfo;

  /**
   * Typed as GFMWebView, so the layout must use that class for this id or bind throws
   * ClassCastException.
   */
  @NonNull
  public final GFMWebView fundraiserPreviewWebview;

  private FragmentFundraiserCreateWebViewPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView fundraiserPreviewInfo,
      @NonNull GFMWebView fundraiserPreviewWebview) {
    this.rootView = rootView;
    this.fundraiserPreviewInfo = fundraiserPreviewInfo;
    this.fundraiserPreviewWebview = fundraiserPreviewWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundraiserCreateWebViewPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundraiserCreateWebViewPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fundraiser_create_web_view_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundraiserCreateWebViewPreviewBinding bind(@NonNull View rootView) {
    // id holds the first required view found missing; it names the view in the error below.
    int id;
    // The info view is checked first, so if both views are missing the message names
    // fundraiser_preview_info.
    missingId: {
      id = R.id.fundraiser_preview_info;
      MaterialTextView fundraiserPreviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserPreviewInfo == null) {
        break missingId;
      }

      id = R.id.fundraiser_preview_webview;
      GFMWebView fundraiserPreviewWebview = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserPreviewWebview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentFundraiserCreateWebViewPreviewBinding((FrameLayout) rootView,
          fundraiserPreviewInfo, fundraiserPreviewWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
