/*
 * Binds the fundraiser goal amount layout to typed references. The layout holds an input wrapper,
 * an editable amount field, a currency label, an icon and a plain View. inflate builds the tree
 * from R.layout.fundraiser_goal_amount_component and passes the root to bind. bind resolves the
 * five children by id and either returns a complete binding or throws, naming the first absent id.
 * rootView and clGoalAmountContainer refer to the same root object.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.CustomTextInputLayoutComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FundraiserGoalAmountComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextInputLayoutComponent campaignGoalAmountLayout;

  @NonNull
  public final ConstraintLayout clGoalAmountContainer;

  @NonNull
  public final View goalAmountView;

  @NonNull
  public final ImageView ivGoalAmountIcon;

  @NonNull
  public final TextInputEditText tvCampaignGoalAmount;

  @NonNull
  public final MaterialTextView tvCampaignGoalCurrency;

  private FundraiserGoalAmountComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextInputLayoutComponent campaignGoalAmountLayout,
      @NonNull ConstraintLayout clGoalAmountContainer, @NonNull View goalAmountView,
      @NonNull ImageView ivGoalAmountIcon, @NonNull TextInputEditText tvCampaignGoalAmount,
      @NonNull MaterialTextView tvCampaignGoalCurrency) {
    this.rootView = rootView;
    this.campaignGoalAmountLayout = campaignGoalAmountLayout;
    this.clGoalAmountContainer = clGoalAmountContainer;
    this.goalAmountView = goalAmountView;
    this.ivGoalAmountIcon = ivGoalAmountIcon;
    this.tvCampaignGoalAmount = tvCampaignGoalAmount;
    this.tvCampaignGoalCurrency = tvCampaignGoalCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserGoalAmountComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserGoalAmountComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns this layout's root rather than the parent.
    // The parent still supplies layout params. Setting attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fundraiser_goal_amount_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserGoalAmountComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves the missing view's id in it. The order of
    // checks is the order reported. For example, if the icon and the currency label are both
    // missing, only ivGoalAmountIcon is named.
    missingId: {
      id = R.id.campaignGoalAmountLayout;
      CustomTextInputLayoutComponent campaignGoalAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignGoalAmountLayout == null) {
        break missingId;
      }

      // The root serves as the container. The cast runs after the first child is found, so a root
      // of another type throws ClassCastException at this point.
      ConstraintLayout clGoalAmountContainer = (ConstraintLayout) rootView;

      id = R.id.goalAmountView;
      View goalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (goalAmountView == null) {
        break missingId;
      }

      id = R.id.ivGoalAmountIcon;
      ImageView ivGoalAmountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalAmountIcon == null) {
        break missingId;
      }

      id = R.id.tvCampaignGoalAmount;
      TextInputEditText tvCampaignGoalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignGoalAmount == null) {
        break missingId;
      }

      id = R.id.tvCampaignGoalCurrency;
      MaterialTextView tvCampaignGoalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignGoalCurrency == null) {
        break missingId;
      }

      // The cast repeats the one done for the container on the same object, so it cannot fail once
      // that one has passed.
      return new FundraiserGoalAmountComponentBinding((ConstraintLayout) rootView,
          campaignGoalAmountLayout, clGoalAmountContainer, goalAmountView, ivGoalAmountIcon,
          tvCampaignGoalAmount, tvCampaignGoalCurrency);
    }
    // The message carries the full resource name, ending in id/ plus the entry name, so the
    // failing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
