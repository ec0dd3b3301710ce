/*
 * Holds references to the donor details bottom sheet: heading, subtext and divider, a RecyclerView
 * feed, a close image, donate-now and share buttons in a button container, and an empty-state
 * container with an icon, an image and text. The inflate methods build the tree from
 * R.layout.bottom_sheet_clips_fundraiser_donor_view_details and pass it to bind, which finds all
 * twelve children by id in a fixed order. bind either returns a holder with every reference set or
 * throws a NullPointerException naming the first id it could not find, so callers never get a
 * partly filled holder.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetClipsFundraiserDonorViewDetailsBinding implements ViewBinding {
  /**
   * The root, typed ConstraintLayout because bind casts to it; getRoot() returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id; it is not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout donorViewButtonContainer;

  @NonNull
  public final MaterialButton donorViewDetailsBtnDonateNow;

  @NonNull
  public final MaterialButton donorViewDetailsBtnShare;

  @NonNull
  public final ImageView donorViewDetailsCloseButton;

  @NonNull
  public final MaterialDivider donorViewDetailsDivider;

  @NonNull
  public final MaterialTextView donorViewDetailsHeading;

  @NonNull
  public final RecyclerView donorViewDetailsRecyclerFeed;

  @NonNull
  public final MaterialTextView donorViewDetailsSubtext;

  @NonNull
  public final LinearLayout donorViewEmptyDetailsContainer;

  @NonNull
  public final ImageView donorViewEmptyIcon;

  @NonNull
  public final ImageView donorViewEmptyImage;

  @NonNull
  public final MaterialTextView donorViewEmptyText;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded.
   */
  private BottomSheetClipsFundraiserDonorViewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout donorViewButtonContainer,
      @NonNull MaterialButton donorViewDetailsBtnDonateNow,
      @NonNull MaterialButton donorViewDetailsBtnShare,
      @NonNull ImageView donorViewDetailsCloseButton,
      @NonNull MaterialDivider donorViewDetailsDivider,
      @NonNull MaterialTextView donorViewDetailsHeading,
      @NonNull RecyclerView donorViewDetailsRecyclerFeed,
      @NonNull MaterialTextView donorViewDetailsSubtext,
      @NonNull LinearLayout donorViewEmptyDetailsContainer, @NonNull ImageView donorViewEmptyIcon,
      @NonNull ImageView donorViewEmptyImage, @NonNull MaterialTextView donorViewEmptyText) {
    this.rootView = rootView;
    this.donorViewButtonContainer = donorViewButtonContainer;
    this.donorViewDetailsBtnDonateNow = donorViewDetailsBtnDonateNow;
    this.donorViewDetailsBtnShare = donorViewDetailsBtnShare;
    this.donorViewDetailsCloseButton = donorViewDetailsCloseButton;
    this.donorViewDetailsDivider = donorViewDetailsDivider;
    this.donorViewDetailsHeading = donorViewDetailsHeading;
    this.donorViewDetailsRecyclerFeed = donorViewDetailsRecyclerFeed;
    this.donorViewDetailsSubtext = donorViewDetailsSubtext;
    this.donorViewEmptyDetailsContainer = donorViewEmptyDetailsContainer;
    this.donorViewEmptyIcon = donorViewEmptyIcon;
    this.donorViewEmptyImage = donorViewEmptyImage;
    this.donorViewEmptyText = donorViewEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetClipsFundraiserDonorViewDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params; the
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetClipsFundraiserDonorViewDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; attaching is
    // handled below, so the returned root is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.bottom_sheet_clips_fundraiser_donor_view_details, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetClipsFundraiserDonorViewDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block is left at the first failed lookup with id still set to that id: if
    // donor_view_details_heading and donor_view_empty_text are both missing, the search stops at
    // the heading and the message names only it.
    missingId: {
      id = R.id.donor_view_button_container;
      ConstraintLayout donorViewButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (donorViewButtonContainer == null) {
        break missingId;
      }

      id = R.id.donor_view_details_btn_donate_now;
      MaterialButton donorViewDetailsBtnDonateNow = ViewBindings.findChildViewById(rootView, id);
      if (donorViewDetailsBtnDonateNow == null) {
        break missingId;
      }

      id = R.id.donor_view_details_btn_share;
      MaterialButton donorViewDetailsBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (donorViewDetailsBtnShare == null) {
        break missingId;
      }

      id = R.id.donor_view_details_close_button;
      ImageView donorViewDetailsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (donorViewDetailsCloseButton == null) {
        break missingId;
      }

      id = R.id.donor_view_details_divider;
      MaterialDivider donorViewDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (donorViewDetailsDivider == null) {
        break missingId;
      }

      id = R.id.donor_view_details_heading;
      MaterialTextView donorViewDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (donorViewDetailsHeading == null) {
        break missingId;
      }

      id = R.id.donor_view_details_recycler_feed;
      // A view with this id but of a different class does not give null; it fails with
      // ClassCastException at this assignment, because the generic result is cast to the declared
      // type.
      RecyclerView donorViewDetailsRecyclerFeed = ViewBindings.findChildViewById(rootView, id);
      if (donorViewDetailsRecyclerFeed == null) {
        break missingId;
      }

      id = R.id.donor_view_details_subtext;
      MaterialTextView donorViewDetailsSubtext = ViewBindings.findChildViewById(rootView, id);
      if (donorViewDetailsSubtext == null) {
        break missingId;
      }

      id = R.id.donor_view_empty_details_container;
      LinearLayout donorViewEmptyDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (donorViewEmptyDetailsContainer == null) {
        break missingId;
      }

      id = R.id.donor_view_empty_icon;
      ImageView donorViewEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (donorViewEmptyIcon == null) {
        break missingId;
      }

      id = R.id.donor_view_empty_image;
      ImageView donorViewEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (donorViewEmptyImage == null) {
        break missingId;
      }

      id = R.id.donor_view_empty_text;
      MaterialTextView donorViewEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (donorViewEmptyText == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type throws ClassCastException only after
      // every child has been found.
      return new BottomSheetClipsFundraiserDonorViewDetailsBinding((ConstraintLayout) rootView,
          donorViewButtonContainer, donorViewDetailsBtnDonateNow, donorViewDetailsBtnShare,
          donorViewDetailsCloseButton, donorViewDetailsDivider, donorViewDetailsHeading,
          donorViewDetailsRecyclerFeed, donorViewDetailsSubtext, donorViewEmptyDetailsContainer,
          donorViewEmptyIcon, donorViewEmptyImage, donorViewEmptyText);
    }
    // Reached only through a break, so id holds the missing id; getResourceName gives its full
    // resource name for the message, and an id these resources do not know throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
