/*
 * Binds the Team button row of the campaign footer to typed fields: inflate builds the layout and
 * hands its root to bind, which looks up nine child views in a fixed order and stores them with
 * the root through the private constructor. The root fills both rootView and buttonsContainerTeam.
 * Several ids here, such as divider, img_update and parent_layout, also occur in the Co row, but
 * lookups search only under this root. The first missing view ends bind with a
 * NullPointerException naming its id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("CheckResult")
public final class LayoutCampaignPageFooterTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * When bound from the footer binding, this is the view found there as buttons_container_team.
   */
  @NonNull
  public final ConstraintLayout buttonsContainerTeam;

  @NonNull
  public final FrameLayout campaignPageFooterTeamDonationsFrameLayout;

  @NonNull
  public final ImageView campaignPageFooterTeamDonationsImage;

  @NonNull
  public final LinearLayout campaignPageFooterTeamDonationsLayout;

  @NonNull
  public final MaterialTextView campaignPageFooterTeamDonationsText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgUpdate;

  /**
   * Found among the root's descendants, so it is never the root itself even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final MaterialTextView updateText;

  /**
   * Only stores references; bind checks every view before calling it.
   */
  private LayoutCampaignPageFooterTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsContainerTeam,
      @NonNull FrameLayout campaignPageFooterTeamDonationsFrameLayout,
      @NonNull ImageView campaignPageFooterTeamDonationsImage,
      @NonNull LinearLayout campaignPageFooterTeamDonationsLayout,
      @NonNull MaterialTextView campaignPageFooterTeamDonationsText, @NonNull View divider,
      @NonNull ImageView imgUpdate, @NonNull ConstraintLayout parentLayout,
      @NonNull LinearLayout updateLayout, @NonNull MaterialTextView updateText) {
    this.rootView = rootView;
    this.buttonsContainerTeam = buttonsContainerTeam;
    this.campaignPageFooterTeamDonationsFrameLayout = campaignPageFooterTeamDonationsFrameLayout;
    this.campaignPageFooterTeamDonationsImage = campaignPageFooterTeamDonationsImage;
    this.campaignPageFooterTeamDonationsLayout = campaignPageFooterTeamDonationsLayout;
    this.campaignPageFooterTeamDonationsText = campaignPageFooterTeamDonationsText;
    this.divider = divider;
    this.imgUpdate = imgUpdate;
    this.parentLayout = parentLayout;
    this.updateLayout = updateLayout;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params, so its layout width and height attributes wait
   * until it is added to a container.
   */
  @NonNull
  public static LayoutCampaignPageFooterTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignPageFooterTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row's root, not the parent, while a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_campaign_page_footer_team, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignPageFooterTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup: a root of another class throws ClassCastException instead of the
      // missing-view message.
      ConstraintLayout buttonsContainerTeam = (ConstraintLayout) rootView;

      // id is set ahead of each lookup so a break leaves it pointing at the view that was not
      // found.
      id = R.id.campaign_page_footer_team_donations_frame_layout;
      // The generic result is cast to FrameLayout on assignment, so a view with this id but
      // another class throws ClassCastException.
      FrameLayout campaignPageFooterTeamDonationsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignPageFooterTeamDonationsFrameLayout == null) {
        break missingId;
      }

      id = R.id.campaign_page_footer_team_donations_image;
      ImageView campaignPageFooterTeamDonationsImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignPageFooterTeamDonationsImage == null) {
        break missingId;
      }

      id = R.id.campaign_page_footer_team_donations_layout;
      LinearLayout campaignPageFooterTeamDonationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignPageFooterTeamDonationsLayout == null) {
        break missingId;
      }

      id = R.id.campaign_page_footer_team_donations_text;
      MaterialTextView campaignPageFooterTeamDonationsText = ViewBindings.findChildViewById(rootView, id);
      if (campaignPageFooterTeamDonationsText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Checks run in source order: with img_update and update_text both missing, only img_update
      // is named.
      id = R.id.img_update;
      ImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.update_layout;
      LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.update_text;
      MaterialTextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so no partly filled binding escapes.
      return new LayoutCampaignPageFooterTeamBinding((ConstraintLayout) rootView,
          buttonsContainerTeam, campaignPageFooterTeamDonationsFrameLayout,
          campaignPageFooterTeamDonationsImage, campaignPageFooterTeamDonationsLayout,
          campaignPageFooterTeamDonationsText, divider, imgUpdate, parentLayout, updateLayout,
          updateText);
    }
    // If divider is the only absent view, the message ends with com.FennoTro.FennoTro:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
