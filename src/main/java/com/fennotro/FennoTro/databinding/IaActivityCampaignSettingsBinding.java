/*
 * Holds typed references to the campaign settings screen: its CoordinatorLayout root, five
 * TextViews, four Switches and a LinearLayout. Both inflate overloads build the layout from
 * R.layout.ia_activity_campaign_settings and hand its root to bind. Callers that already have the
 * root view can call bind directly. bind finds every child by id before it calls the private
 * constructor, so a returned instance never holds a null view. Callers then read the public final
 * fields and pass getRoot() to whatever displays the screen.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class IaActivityCampaignSettingsBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout. It is reachable only through getRoot(), while the
   * child views are public fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView campaignDeleteButton;

  @NonNull
  public final TextView campaignDisplay;

  @NonNull
  public final TextView campaignDonations;

  @NonNull
  public final TextView campaignDonationsComments;

  @NonNull
  public final TextView campaignPublicComments;

  /**
   * These four toggles come back exactly as the layout defines them, with no listeners or checked
   * state set here, so callers must wire them up themselves.
   */
  @NonNull
  public final Switch enableDonations;

  @NonNull
  public final Switch enableDonationsComments;

  @NonNull
  public final Switch enableFennotroDisplay;

  @NonNull
  public final Switch enablePublicComments;

  @NonNull
  public final LinearLayout generalOptionsViewholder;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * rejected every null argument.
   */
  private IaActivityCampaignSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView campaignDeleteButton, @NonNull TextView campaignDisplay,
      @NonNull TextView campaignDonations, @NonNull TextView campaignDonationsComments,
      @NonNull TextView campaignPublicComments, @NonNull Switch enableDonations,
      @NonNull Switch enableDonationsComments, @NonNull Switch enableFennotroDisplay,
      @NonNull Switch enablePublicComments, @NonNull LinearLayout generalOptionsViewholder) {
    this.rootView = rootView;
    this.campaignDeleteButton = campaignDeleteButton;
    this.campaignDisplay = campaignDisplay;
    this.campaignDonations = campaignDonations;
    this.campaignDonationsComments = campaignDonationsComments;
    this.campaignPublicComments = campaignPublicComments;
    this.enableDonations = enableDonations;
    this.enableDonationsComments = enableDonationsComments;
    this.enableFennotroDisplay = enableFennotroDisplay;
    this.enablePublicComments = enablePublicComments;
    this.generalOptionsViewholder = generalOptionsViewholder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaActivityCampaignSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build LayoutParams from, so the root's
    // own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaActivityCampaignSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false. Otherwise it would return parent instead of the
    // layout's root, and bind would search the wrong view. parent is still passed so the root gets
    // LayoutParams that suit that container.
    View root = inflater.inflate(R.layout.ia_activity_campaign_settings, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaActivityCampaignSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order and stop at the first miss, so only one missing view is
    // ever reported. For example, if campaign_display and enable_donations are both absent, id is
    // left at R.id.campaign_display and only that name reaches the message. The return inside this
    // block is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.campaign_delete_button;
      TextView campaignDeleteButton = (TextView) rootView.findViewById(id);
      if (campaignDeleteButton == null) {
        break missingId;
      }

      id = R.id.campaign_display;
      TextView campaignDisplay = (TextView) rootView.findViewById(id);
      if (campaignDisplay == null) {
        break missingId;
      }

      id = R.id.campaign_donations;
      TextView campaignDonations = (TextView) rootView.findViewById(id);
      if (campaignDonations == null) {
        break missingId;
      }

      id = R.id.campaign_donations_comments;
      TextView campaignDonationsComments = (TextView) rootView.findViewById(id);
      if (campaignDonationsComments == null) {
        break missingId;
      }

      id = R.id.campaign_public_comments;
      TextView campaignPublicComments = (TextView) rootView.findViewById(id);
      if (campaignPublicComments == null) {
        break missingId;
      }

      id = R.id.enable_donations;
      Switch enableDonations = (Switch) rootView.findViewById(id);
      if (enableDonations == null) {
        break missingId;
      }

      id = R.id.enable_donations_comments;
      Switch enableDonationsComments = (Switch) rootView.findViewById(id);
      if (enableDonationsComments == null) {
        break missingId;
      }

      id = R.id.enable_fennotro_display;
      Switch enableFennotroDisplay = (Switch) rootView.findViewById(id);
      if (enableFennotroDisplay == null) {
        break missingId;
      }

      id = R.id.enable_public_comments;
      Switch enablePublicComments = (Switch) rootView.findViewById(id);
      if (enablePublicComments == null) {
        break missingId;
      }

      id = R.id.general_options_viewholder;
      LinearLayout generalOptionsViewholder = (LinearLayout) rootView.findViewById(id);
      if (generalOptionsViewholder == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose top view is not a CoordinatorLayout fails
      // here with a ClassCastException, even after every child was found.
      return new IaActivityCampaignSettingsBinding((CoordinatorLayout) rootView,
          campaignDeleteButton, campaignDisplay, campaignDonations, campaignDonationsComments,
          campaignPublicComments, enableDonations, enableDonationsComments, enableFennotroDisplay,
          enablePublicComments, generalOptionsViewholder);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
