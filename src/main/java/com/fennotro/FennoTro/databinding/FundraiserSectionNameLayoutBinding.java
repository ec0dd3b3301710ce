/*
 * Binds a section layout that pairs a title and a separator with a donations empty-state block
 * made of titles, body text, an image and two nested ConstraintLayouts. inflate builds the layout
 * from its resource and passes the root to bind; bind can also be called on a tree that was
 * inflated elsewhere. bind checks all ten children in a fixed order and throws on the first
 * missing one, so a returned binding has every field set. Unlike the header and replace-video
 * bindings, no field here points at the root; it is reachable only through getRoot().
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

public final class FundraiserSectionNameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView campaignSectionDonationsEmptySubtitle;

  @NonNull
  public final MaterialTextView campaignSectionDonationsEmptyTitle;

  @NonNull
  public final MaterialTextView campaignSectionDonationsEmptyTitle2;

  @NonNull
  public final MaterialTextView donationsEmptyStateBody;

  @NonNull
  public final ShapeableImageView donationsEmptyStateImage;

  /**
   * A nested ConstraintLayout found by id and distinct from the root; bind fails if it is missing,
   * even though the root is itself a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout donationsEmptyStateLayout;

  @NonNull
  public final ConstraintLayout donationsEmptyStateLayoutCo;

  @NonNull
  public final MaterialTextView donationsEmptyStateTitle;

  @NonNull
  public final MaterialTextView sectionTitle;

  /**
   * Plain View, so any view class at the separator id passes bind.
   */
  @NonNull
  public final View separator;

  /**
   * Only bind calls this, and only after all ten lookups have succeeded, so no argument that
   * reaches here is null.
   */
  private FundraiserSectionNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView campaignSectionDonationsEmptySubtitle,
      @NonNull MaterialTextView campaignSectionDonationsEmptyTitle,
      @NonNull MaterialTextView campaignSectionDonationsEmptyTitle2,
      @NonNull MaterialTextView donationsEmptyStateBody,
      @NonNull ShapeableImageView donationsEmptyStateImage,
      @NonNull ConstraintLayout donationsEmptyStateLayout,
      @NonNull ConstraintLayout donationsEmptyStateLayoutCo,
      @NonNull MaterialTextView donationsEmptyStateTitle, @NonNull MaterialTextView sectionTitle,
      @NonNull View separator) {
    this.rootView = rootView;
    this.campaignSectionDonationsEmptySubtitle = campaignSectionDonationsEmptySubtitle;
    this.campaignSectionDonationsEmptyTitle = campaignSectionDonationsEmptyTitle;
    this.campaignSectionDonationsEmptyTitle2 = campaignSectionDonationsEmptyTitle2;
    this.donationsEmptyStateBody = donationsEmptyStateBody;
    this.donationsEmptyStateImage = donationsEmptyStateImage;
    this.donationsEmptyStateLayout = donationsEmptyStateLayout;
    this.donationsEmptyStateLayoutCo = donationsEmptyStateLayoutCo;
    this.donationsEmptyStateTitle = donationsEmptyStateTitle;
    this.sectionTitle = sectionTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserSectionNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are built for the root and nothing is attached; the
    // caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserSectionNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type from the root's layout attributes without attaching the root yet.
    View root = inflater.inflate(R.layout.fundraiser_section_name_layout, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserSectionNameLayoutBinding bind(@NonNull View rootView) {
    // Holds the last id tried; after a break it is the id whose view was missing.
    int id;
    missingId: {
      // Checked first: if a layout lacked both this subtitle and section_title, the error would
      // name campaign_section_donations_empty_subtitle, since section_title is checked ninth.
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

      id = R.id.campaign_section_donations_empty_title_2;
      MaterialTextView campaignSectionDonationsEmptyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (campaignSectionDonationsEmptyTitle2 == null) {
        break missingId;
      }

      id = R.id.donations_empty_state_body;
      MaterialTextView donationsEmptyStateBody = ViewBindings.findChildViewById(rootView, id);
      if (donationsEmptyStateBody == null) {
        break missingId;
      }

      id = R.id.donations_empty_state_image;
      ShapeableImageView donationsEmptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (donationsEmptyStateImage == null) {
        break missingId;
      }

      id = R.id.donations_empty_state_layout;
      // The lookup's generic return type is inferred from this variable, so a view at this id that
      // is not a ConstraintLayout throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout donationsEmptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (donationsEmptyStateLayout == null) {
        break missingId;
      }

      id = R.id.donations_empty_state_layout_co;
      ConstraintLayout donationsEmptyStateLayoutCo = ViewBindings.findChildViewById(rootView, id);
      if (donationsEmptyStateLayoutCo == null) {
        break missingId;
      }

      id = R.id.donations_empty_state_title;
      MaterialTextView donationsEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (donationsEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.section_title;
      MaterialTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast here, not checked, and the constructor keeps it as the value getRoot()
      // returns.
      return new FundraiserSectionNameLayoutBinding((ConstraintLayout) rootView,
          campaignSectionDonationsEmptySubtitle, campaignSectionDonationsEmptyTitle,
          campaignSectionDonationsEmptyTitle2, donationsEmptyStateBody, donationsEmptyStateImage,
          donationsEmptyStateLayout, donationsEmptyStateLayoutCo, donationsEmptyStateTitle,
          sectionTitle, separator);
    }
    // Builds the error text from the resource name of the failing id, so the message identifies
    // the view by its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
