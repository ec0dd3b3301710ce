/*
 * Gives typed access to the ia_layout_manage_team_summary layout: a RelativeLayout root containing
 * an ImageView, a plain View separator, a TextView and a nested RelativeLayout. Its children match
 * those bound by IaLayoutCampaignManageTextBinding, with earlyDonationSeparator2 added. bind
 * resolves four children by ID and exposes the root again as manageWithdrawContainer. Both inflate
 * overloads end in bind.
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

public final class IaLayoutManageTeamSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ctaSummary;

  /**
   * Typed as a plain View, so bind applies no cast. Any view class with this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View earlyDonationSeparator2;

  /**
   * The same object as the root. It is never looked up, so it cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout manageWithdrawContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout viewContainer;

  private IaLayoutManageTeamSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ctaSummary, @NonNull View earlyDonationSeparator2,
      @NonNull RelativeLayout manageWithdrawContainer, @NonNull TextView text,
      @NonNull RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.ctaSummary = ctaSummary;
    this.earlyDonationSeparator2 = earlyDonationSeparator2;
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
  public static IaLayoutManageTeamSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutManageTeamSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the RelativeLayout root is returned. When attachToParent
    // is true, it is added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.ia_layout_manage_team_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutManageTeamSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cta_summary, earlyDonationSeparator2, text, view_container. The
    // first one that returns null breaks out with its ID in id.
    missingId: {
      id = R.id.cta_summary;
      ImageView ctaSummary = (ImageView) rootView.findViewById(id);
      if (ctaSummary == null) {
        break missingId;
      }

      id = R.id.earlyDonationSeparator2;
      // Unlike the other lookups, there is no cast, so only a missing ID can fail here.
      View earlyDonationSeparator2 = rootView.findViewById(id);
      if (earlyDonationSeparator2 == null) {
        break missingId;
      }

      // This sits between lookups but has no null check. The cast to RelativeLayout throws
      // ClassCastException if the root is another class.
      RelativeLayout manageWithdrawContainer = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view_container;
      RelativeLayout viewContainer = (RelativeLayout) rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      return new IaLayoutManageTeamSummaryBinding((RelativeLayout) rootView, ctaSummary,
          earlyDonationSeparator2, manageWithdrawContainer, text, viewContainer);
    }
    // If everything but view_container is found, id is R.id.view_container, and the message ends
    // with id/view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
