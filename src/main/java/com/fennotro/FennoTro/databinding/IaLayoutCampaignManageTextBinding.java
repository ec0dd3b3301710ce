/*
 * Gives typed access to the ia_layout_campaign_manage_text layout: a RelativeLayout root that
 * holds an ImageView, a TextView and a nested RelativeLayout. bind resolves the three children by
 * ID in a fixed order. It exposes the root twice, as the private rootView and as the public
 * manageWithdrawContainer. Both inflate overloads hand their inflated view to bind.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class IaLayoutCampaignManageTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ctaSummary;

  /**
   * The same object as the root. bind takes it from the root view itself instead of looking it up,
   * so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout manageWithdrawContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout viewContainer;

  private IaLayoutCampaignManageTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ctaSummary, @NonNull RelativeLayout manageWithdrawContainer,
      @NonNull TextView text, @NonNull RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.ctaSummary = ctaSummary;
    this.manageWithdrawContainer = manageWithdrawContainer;
    this.text = text;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutCampaignManageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutCampaignManageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's RelativeLayout root. When
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.ia_layout_campaign_manage_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutCampaignManageTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A break therefore leaves id naming the first missing child in the
    // order cta_summary, text, view_container, and later lookups are skipped.
    missingId: {
      id = R.id.cta_summary;
      ImageView ctaSummary = (ImageView) rootView.findViewById(id);
      if (ctaSummary == null) {
        break missingId;
      }

      // There is no null check here because the root itself is this container. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout manageWithdrawContainer = (RelativeLayout) rootView;

      id = R.id.text;
      // findViewById searches only the root and its descendants, so a view with this ID elsewhere
      // in the window is never picked up.
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view_container;
      RelativeLayout viewContainer = (RelativeLayout) rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      return new IaLayoutCampaignManageTextBinding((RelativeLayout) rootView, ctaSummary,
          manageWithdrawContainer, text, viewContainer);
    }
    // With cta_summary and text present but view_container absent, id still holds
    // R.id.view_container, and the message ends with id/view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
