/*
 * Binds the ia_information_layout_card layout: an image, text fields for name, manager and launch
 * date, and the card container. The card container is the root view itself, not a searched child,
 * so fundCard and getRoot return one object. Every other view is looked up by id in bind, in field
 * order. Bind stops with a NullPointerException naming the first id that is not found.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class IaInformationLayoutCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView campaignImageSliver;

  /**
   * Holds the same object as rootView, so a change made through either reference shows on the
   * other.
   */
  @NonNull
  public final ConstraintLayout fundCard;

  @NonNull
  public final MaterialTextView fundLaunchDate;

  @NonNull
  public final MaterialTextView fundManage;

  @NonNull
  public final MaterialTextView fundName;

  private IaInformationLayoutCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView campaignImageSliver, @NonNull ConstraintLayout fundCard,
      @NonNull MaterialTextView fundLaunchDate, @NonNull MaterialTextView fundManage,
      @NonNull MaterialTextView fundName) {
    this.rootView = rootView;
    this.campaignImageSliver = campaignImageSliver;
    this.fundCard = fundCard;
    this.fundLaunchDate = fundLaunchDate;
    this.fundManage = fundManage;
    this.fundName = fundName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaInformationLayoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaInformationLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized for parent but attached only in the branch below. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ia_information_layout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaInformationLayoutCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if fund_manage is missing, campaignImageSliver and fund_launch_date were found, id
    // is left at R.id.fund_manage, and fund_name is never checked.
    missingId: {
      id = R.id.campaignImageSliver;
      ShapeableImageView campaignImageSliver = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageSliver == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched by id, because the card is the root.
      // Placed between lookups, it throws ClassCastException for a wrong root type only after
      // campaignImageSliver was found.
      ConstraintLayout fundCard = (ConstraintLayout) rootView;

      id = R.id.fund_launch_date;
      MaterialTextView fundLaunchDate = ViewBindings.findChildViewById(rootView, id);
      if (fundLaunchDate == null) {
        break missingId;
      }

      id = R.id.fund_manage;
      MaterialTextView fundManage = ViewBindings.findChildViewById(rootView, id);
      if (fundManage == null) {
        break missingId;
      }

      id = R.id.fund_name;
      MaterialTextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as fundCard, so the argument order
      // must match the constructor.
      return new IaInformationLayoutCardBinding((ConstraintLayout) rootView, campaignImageSliver,
          fundCard, fundLaunchDate, fundManage, fundName);
    }
    // Reached only by a break, so id names the lookup that failed, not the last one written in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
