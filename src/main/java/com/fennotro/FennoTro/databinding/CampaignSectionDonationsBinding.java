/*
 * Binds the campaign donations section, rooted at a CampaignSectionComponent. It exposes an
 * empty-state ConstraintLayout with a subtitle and two titles, a non-empty LinearLayout, and a
 * section title, subtitle and AvatarBylineComponent. bind requires all eight of these children to
 * be present and returns a binding only when every one is found. The inflate overloads build the
 * view from the donations section layout and delegate to bind, so both paths share the same checks
 * and failure message.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.AvatarBylineComponent;
import com.FennoTro.FennoTro.components.CampaignSectionComponent;
import com.google.android.material.textview.MaterialTextView;

public final class CampaignSectionDonationsBinding implements ViewBinding {
  @NonNull
  private final CampaignSectionComponent rootView;

  /**
   * Same object as rootView; bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final CampaignSectionComponent campaignSectionDonations;

  @NonNull
  public final ConstraintLayout campaignSectionDonationsEmpty;

  @NonNull
  public final MaterialTextView campaignSectionDonationsEmptySubtitle;

  @NonNull
  public final MaterialTextView campaignSectionDonationsEmptyTitle;

  @NonNull
  public final MaterialTextView campaignSectionDonationsEmptyTitle2;

  @NonNull
  public final LinearLayout campaignSectionDonationsNonEmpty;

  @NonNull
  public final MaterialTextView donationSectionSubtitle;

  @NonNull
  public final MaterialTextView donationSectionTitle;

  @NonNull
  public final AvatarBylineComponent donationsSection;

  private CampaignSectionDonationsBinding(@NonNull CampaignSectionComponent rootView,
      @NonNull CampaignSectionComponent campaignSectionDonations,
      @NonNull ConstraintLayout campaignSectionDonationsEmpty,
      @NonNull MaterialTextView campaignSectionDonationsEmptySubtitle,
      @NonNull MaterialTextView campaignSectionDonationsEmptyTitle,
      @NonNull MaterialTextView campaignSectionDonationsEmptyTitle2,
      @NonNull LinearLayout campaignSectionDonationsNonEmpty,
      @NonNull MaterialTextView donationSectionSubtitle,
      @NonNull MaterialTextView donationSectionTitle,
      @NonNull AvatarBylineComponent donationsSection) {
    this.rootView = rootView;
    this.campaignSectionDonations = campaignSectionDonations;
    this.campaignSectionDonationsEmpty = campaignSectionDonationsEmpty;
    this.campaignSectionDonationsEmptySubtitle = campaignSectionDonationsEmptySubtitle;
    this.campaignSectionDonationsEmptyTitle = campaignSectionDonationsEmptyTitle;
    this.campaignSectionDonationsEmptyTitle2 = campaignSectionDonationsEmptyTitle2;
    this.campaignSectionDonationsNonEmpty = campaignSectionDonationsNonEmpty;
    this.donationSectionSubtitle = donationSectionSubtitle;
    this.donationSectionTitle = donationSectionTitle;
    this.donationsSection = donationsSection;
  }

  @Override
  @NonNull
  public CampaignSectionComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignSectionDonationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignSectionDonationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens through the addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.campaign_section_donations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignSectionDonationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as-is rather than searched for, so this step cannot fail with a missing
      // ID. A root of another type throws ClassCastException instead.
      CampaignSectionComponent campaignSectionDonations = (CampaignSectionComponent) rootView;

      // From here each lookup writes id first, then breaks on null. For a layout lacking both the
      // non-empty container and the donations byline, only the non-empty container's ID is
      // reported, because it is checked earlier.
      id = R.id.campaign_section_donations_empty;
      ConstraintLayout campaignSectionDonationsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (campaignSectionDonationsEmpty == null) {
        break missingId;
      }

      id = R.id.campaign_section_donations_empty_subtitle;
      MaterialTextView campaignSectionDonationsEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignSectionDonationsEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.campaign_section_donations_empty_title;
      MaterialTextView campaignSectionDonationsEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignSectionDonationsEmptyTitle == null) {
        break missingId;
      }

      // The second empty-state title is a separate required view, so removing it from the layout
      // makes bind throw even when the first title exists.
      id = R.id.campaign_section_donations_empty_title_2;
      MaterialTextView campaignSectionDonationsEmptyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (campaignSectionDonationsEmptyTitle2 == null) {
        break missingId;
      }

      id = R.id.campaign_section_donations_non_empty;
      LinearLayout campaignSectionDonationsNonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (campaignSectionDonationsNonEmpty == null) {
        break missingId;
      }

      id = R.id.donation_section_subtitle;
      MaterialTextView donationSectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (donationSectionSubtitle == null) {
        break missingId;
      }

      id = R.id.donation_section_title;
      MaterialTextView donationSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (donationSectionTitle == null) {
        break missingId;
      }

      id = R.id.donations_section;
      // The view found must be an AvatarBylineComponent, or the generic assignment throws
      // ClassCastException.
      AvatarBylineComponent donationsSection = ViewBindings.findChildViewById(rootView, id);
      if (donationsSection == null) {
        break missingId;
      }

      return new CampaignSectionDonationsBinding((CampaignSectionComponent) rootView,
          campaignSectionDonations, campaignSectionDonationsEmpty,
          campaignSectionDonationsEmptySubtitle, campaignSectionDonationsEmptyTitle,
          campaignSectionDonationsEmptyTitle2, campaignSectionDonationsNonEmpty,
          donationSectionSubtitle, donationSectionTitle, donationsSection);
    }
    // Every path here comes from a break, so id holds the failing lookup. getResourceName renders
    // it as a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
