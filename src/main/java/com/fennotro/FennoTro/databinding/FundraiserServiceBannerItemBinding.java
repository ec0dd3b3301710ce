/*
 * Binds a small banner item: a ConstraintLayout root holding a body text and a title text, which
 * bind resolves and exposes as final fields, with inflate building the layout and delegating to
 * bind.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class FundraiserServiceBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView fundraiserPageHeaderBannerBody;

  @NonNull
  public final MaterialTextView fundraiserPageHeaderBannerTitle;

  /**
   * Private; bind is its only caller and passes both text views only after it has found them.
   */
  private FundraiserServiceBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView fundraiserPageHeaderBannerBody,
      @NonNull MaterialTextView fundraiserPageHeaderBannerTitle) {
    this.rootView = rootView;
    this.fundraiserPageHeaderBannerBody = fundraiserPageHeaderBannerBody;
    this.fundraiserPageHeaderBannerTitle = fundraiserPageHeaderBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserServiceBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserServiceBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the root is added to parent on the
    // next line, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fundraiser_service_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserServiceBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The body is checked before the title, so if both are absent the exception names
      // fundraiser_page_header_banner_body.
      id = R.id.fundraiser_page_header_banner_body;
      MaterialTextView fundraiserPageHeaderBannerBody = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserPageHeaderBannerBody == null) {
        break missingId;
      }

      id = R.id.fundraiser_page_header_banner_title;
      MaterialTextView fundraiserPageHeaderBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserPageHeaderBannerTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException after both lookups have succeeded.
      return new FundraiserServiceBannerItemBinding((ConstraintLayout) rootView,
          fundraiserPageHeaderBannerBody, fundraiserPageHeaderBannerTitle);
    }
    // id holds the value from the step that broke out of the block, and getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
