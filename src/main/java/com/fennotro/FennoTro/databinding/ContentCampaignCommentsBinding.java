/*
 * Wraps the content_campaign_comments layout, which exposes no child views, so the binding holds
 * only its ConstraintLayout root. bind performs no lookups; it rejects a null view and casts.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class ContentCampaignCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentCampaignCommentsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCampaignCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCampaignCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_campaign_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCampaignCommentsBinding bind(@NonNull View rootView) {
    // A null root fails with the parameter name as the message, since there is no resource id to
    // report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException.
    return new ContentCampaignCommentsBinding((ConstraintLayout) rootView);
  }
}
