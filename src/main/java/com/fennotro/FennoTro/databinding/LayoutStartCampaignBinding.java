/*
 * Binds the home start-campaign layout, exposing its action button, its title text and the root
 * container. Both inflate overloads end in bind, which checks action_start_campaign then
 * start_campaign_title and returns a binding only when both exist. A missing child raises a
 * NullPointerException naming its resource, and the root must be a ConstraintLayout.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutStartCampaignBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton here, while the no-activities layout binds a view under the same id
   * name as a MaterialTextView; each bind searches only its own root, so the two do not clash.
   */
  @NonNull public final MaterialButton actionStartCampaign;

  /**
   * The root cast to ConstraintLayout, so it is the same view getRoot returns.
   */
  @NonNull public final ConstraintLayout homeStartCampaign;

  @NonNull public final MaterialTextView startCampaignTitle;

  private LayoutStartCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionStartCampaign,
      @NonNull ConstraintLayout homeStartCampaign,
      @NonNull MaterialTextView startCampaignTitle) {
    this.rootView = rootView;
    this.actionStartCampaign = actionStartCampaign;
    this.homeStartCampaign = homeStartCampaign;
    this.startCampaignTitle = startCampaignTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; either way the parent is passed to inflate only
    // for layout params.
    View root = inflater.inflate(R.layout.layout_start_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_start_campaign;
      MaterialButton actionStartCampaign = ViewBindings.findChildViewById(rootView, id);
      if (actionStartCampaign == null) {
        break missingId;
      }

      // Does not change id, so a missing start_campaign_title is still the id reported.
      ConstraintLayout homeStartCampaign = (ConstraintLayout) rootView;

      id = R.id.start_campaign_title;
      MaterialTextView startCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (startCampaignTitle == null) {
        break missingId;
      }

      return new LayoutStartCampaignBinding((ConstraintLayout) rootView, actionStartCampaign,
          homeStartCampaign, startCampaignTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
