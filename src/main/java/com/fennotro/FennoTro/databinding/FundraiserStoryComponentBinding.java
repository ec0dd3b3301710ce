/*
 * Binds the fundraiser story section: an icon, a label, a divider view and a
 * CustomTextInputLayoutComponent for the story text, inside a ConstraintLayout that is also the
 * root. inflate creates the tree and hands it to bind. bind checks each child in turn and either
 * returns the full set or throws, naming the first id it could not find.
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
import com.google.android.material.textview.MaterialTextView;

public final class FundraiserStoryComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first view bind searches, so if it is absent it is reported before any other
   * missing view.
   */
  @NonNull
  public final CustomTextInputLayoutComponent campaignStoryLayout;

  /**
   * Refers to the same object as rootView; bind sets both from a cast of the root.
   */
  @NonNull
  public final ConstraintLayout clStoryContainer;

  @NonNull
  public final ImageView ivStoryIcon;

  @NonNull
  public final View storyView;

  @NonNull
  public final MaterialTextView tvCampaignStory;

  private FundraiserStoryComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextInputLayoutComponent campaignStoryLayout,
      @NonNull ConstraintLayout clStoryContainer, @NonNull ImageView ivStoryIcon,
      @NonNull View storyView, @NonNull MaterialTextView tvCampaignStory) {
    this.rootView = rootView;
    this.campaignStoryLayout = campaignStoryLayout;
    this.clStoryContainer = clStoryContainer;
    this.ivStoryIcon = ivStoryIcon;
    this.storyView = storyView;
    this.tvCampaignStory = tvCampaignStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserStoryComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserStoryComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout parameters and addView does the attaching. addView
    // throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fundraiser_story_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserStoryComponentBinding bind(@NonNull View rootView) {
    // On a break this holds the failing id. For example, it is R.id.ivStoryIcon when
    // campaignStoryLayout is found but the icon is not.
    int id;
    missingId: {
      id = R.id.campaignStoryLayout;
      CustomTextInputLayoutComponent campaignStoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignStoryLayout == null) {
        break missingId;
      }

      // No lookup for the container, since the root itself is cast. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, after campaignStoryLayout has
      // been found.
      ConstraintLayout clStoryContainer = (ConstraintLayout) rootView;

      id = R.id.ivStoryIcon;
      ImageView ivStoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryIcon == null) {
        break missingId;
      }

      id = R.id.storyView;
      View storyView = ViewBindings.findChildViewById(rootView, id);
      if (storyView == null) {
        break missingId;
      }

      id = R.id.tvCampaignStory;
      MaterialTextView tvCampaignStory = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignStory == null) {
        break missingId;
      }

      // Reached only when all four child lookups returned views.
      return new FundraiserStoryComponentBinding((ConstraintLayout) rootView, campaignStoryLayout,
          clStoryContainer, ivStoryIcon, storyView, tvCampaignStory);
    }
    // Resolves the id to a name like "com.FennoTro.FennoTro:id/storyView" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
