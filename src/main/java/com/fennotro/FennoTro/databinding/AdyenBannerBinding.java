package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.AdyenBanner;

/**
 * Binds adyen_banner, whose root is itself the AdyenBanner, so there are no child views to resolve.
 */
public final class AdyenBannerBinding implements ViewBinding {
  @NonNull
  private final AdyenBanner rootView;

  private AdyenBannerBinding(@NonNull AdyenBanner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AdyenBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static AdyenBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdyenBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adyen_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdyenBannerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check alone stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdyenBannerBinding((AdyenBanner) rootView);
  }
}
