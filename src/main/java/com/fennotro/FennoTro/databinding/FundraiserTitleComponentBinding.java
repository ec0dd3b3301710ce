/*
 * Binds the fundraiser title section: a text input layout, an EditTextClearComponent for the
 * title, an icon, a divider view and an embedded under-review message, all inside a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks up each child
 * by id and returns them together, or throws naming the first one absent. The under-review message
 * is held as its own ComponentVideoUnderReviewMessageBinding rather than as a view, so its inner
 * views are reached through that nested object.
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
import com.FennoTro.FennoTro.components.EditTextClearComponent;

public final class FundraiserTitleComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextInputLayoutComponent campaignTitleLayout;

  /**
   * Refers to the same object as rootView; bind fills both from a cast of the root.
   */
  @NonNull
  public final ConstraintLayout clCampaignTitleContainer;

  @NonNull
  public final EditTextClearComponent etCampaignTitle;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final View titleView;

  /**
   * A binding object rather than a View. It is built from the view found under
   * R.id.under_review_message_component.
   */
  @NonNull
  public final ComponentVideoUnderReviewMessageBinding underReviewMessageComponent;

  private FundraiserTitleComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextInputLayoutComponent campaignTitleLayout,
      @NonNull ConstraintLayout clCampaignTitleContainer,
      @NonNull EditTextClearComponent etCampaignTitle, @NonNull ImageView ivTitleIcon,
      @NonNull View titleView,
      @NonNull ComponentVideoUnderReviewMessageBinding underReviewMessageComponent) {
    this.rootView = rootView;
    this.campaignTitleLayout = campaignTitleLayout;
    this.clCampaignTitleContainer = clCampaignTitleContainer;
    this.etCampaignTitle = etCampaignTitle;
    this.ivTitleIcon = ivTitleIcon;
    this.titleView = titleView;
    this.underReviewMessageComponent = underReviewMessageComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserTitleComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserTitleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout parameters. The addView below attaches the
    // view and throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fundraiser_title_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserTitleComponentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.campaignTitleLayout;
      CustomTextInputLayoutComponent campaignTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitleLayout == null) {
        break missingId;
      }

      // The container is a cast of the root, not a lookup. A root of another type throws
      // ClassCastException here, after campaignTitleLayout has been found.
      ConstraintLayout clCampaignTitleContainer = (ConstraintLayout) rootView;

      id = R.id.etCampaignTitle;
      EditTextClearComponent etCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (etCampaignTitle == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The include point is first found as a plain View and checked for null, so a missing
      // include is reported under this id before the nested bind runs.
      id = R.id.under_review_message_component;
      View underReviewMessageComponent = ViewBindings.findChildViewById(rootView, id);
      if (underReviewMessageComponent == null) {
        break missingId;
      }
      // Builds the nested binding from the found view, so its inner views are resolved within that
      // subtree.
      ComponentVideoUnderReviewMessageBinding binding_underReviewMessageComponent = ComponentVideoUnderReviewMessageBinding.bind(underReviewMessageComponent);

      // Reached only after all five lookups succeed and the nested binding has been built.
      return new FundraiserTitleComponentBinding((ConstraintLayout) rootView, campaignTitleLayout,
          clCampaignTitleContainer, etCampaignTitle, ivTitleIcon, titleView,
          binding_underReviewMessageComponent);
    }
    // Names the missing view in full, e.g. "com.FennoTro.FennoTro:id/titleView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
