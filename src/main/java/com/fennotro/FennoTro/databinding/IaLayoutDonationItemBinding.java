/*
 * Holds direct references to the views of the ia_layout_donation_item layout, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind. bind looks up each required
 * child under the root in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. The constructor is private, so every instance comes from bind with all
 * fourteen public view fields set and none null. The root ConstraintLayout is held twice:
 * privately for getRoot and publicly as donationsItemHolder.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class IaLayoutDonationItemBinding implements ViewBinding {
  /**
   * Private reference to the root, which is the same object as donationsItemHolder because bind
   * casts the one root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView anonymousText;

  @NonNull
  public final MaterialTextView donationItemSayThanksOrThanked;

  @NonNull
  public final LinearLayout donationsItemExtended;

  /**
   * Not looked up by id, because bind assigns the root view itself here, so this always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout donationsItemHolder;

  @NonNull
  public final ConstraintLayout donationsTopLayout;

  @NonNull
  public final RecyclerView donationsUgcRecycler;

  @NonNull
  public final ShapeableImageView donatorAvatarImageView;

  @NonNull
  public final MaterialTextView donorComment;

  @NonNull
  public final MaterialTextView fullCommentInDonations;

  @NonNull
  public final MaterialTextView hoursPassedInDonation;

  @NonNull
  public final ImageView menuDonationItem;

  @NonNull
  public final MaterialTextView offlineText;

  @NonNull
  public final MaterialTextView referredByDonation;

  @NonNull
  public final View view8;

  private IaLayoutDonationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView anonymousText,
      @NonNull MaterialTextView donationItemSayThanksOrThanked,
      @NonNull LinearLayout donationsItemExtended, @NonNull ConstraintLayout donationsItemHolder,
      @NonNull ConstraintLayout donationsTopLayout, @NonNull RecyclerView donationsUgcRecycler,
      @NonNull ShapeableImageView donatorAvatarImageView, @NonNull MaterialTextView donorComment,
      @NonNull MaterialTextView fullCommentInDonations,
      @NonNull MaterialTextView hoursPassedInDonation, @NonNull ImageView menuDonationItem,
      @NonNull MaterialTextView offlineText, @NonNull MaterialTextView referredByDonation,
      @NonNull View view8) {
    this.rootView = rootView;
    this.anonymousText = anonymousText;
    this.donationItemSayThanksOrThanked = donationItemSayThanksOrThanked;
    this.donationsItemExtended = donationsItemExtended;
    this.donationsItemHolder = donationsItemHolder;
    this.donationsTopLayout = donationsTopLayout;
    this.donationsUgcRecycler = donationsUgcRecycler;
    this.donatorAvatarImageView = donatorAvatarImageView;
    this.donorComment = donorComment;
    this.fullCommentInDonations = fullCommentInDonations;
    this.hoursPassedInDonation = hoursPassedInDonation;
    this.menuDonationItem = menuDonationItem;
    this.offlineText = offlineText;
    this.referredByDonation = referredByDonation;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutDonationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutDonationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_layout_donation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutDonationItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id still names the view that was not
      // found.
      id = R.id.anonymous_text;
      // findChildViewById searches the children of rootView, not rootView itself, so the root's
      // own id cannot be matched this way, and the root is cast directly further down.
      MaterialTextView anonymousText = ViewBindings.findChildViewById(rootView, id);
      if (anonymousText == null) {
        break missingId;
      }

      id = R.id.donation_item_say_thanks_or_thanked;
      MaterialTextView donationItemSayThanksOrThanked = ViewBindings.findChildViewById(rootView, id);
      if (donationItemSayThanksOrThanked == null) {
        break missingId;
      }

      id = R.id.donations_item_extended;
      LinearLayout donationsItemExtended = ViewBindings.findChildViewById(rootView, id);
      if (donationsItemExtended == null) {
        break missingId;
      }

      // No id is assigned here, because this is the root and cannot be absent. A failure in the
      // next lookup still reports correctly, since that lookup sets id first.
      ConstraintLayout donationsItemHolder = (ConstraintLayout) rootView;

      id = R.id.donations_top_layout;
      ConstraintLayout donationsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (donationsTopLayout == null) {
        break missingId;
      }

      id = R.id.donations_ugc_recycler;
      RecyclerView donationsUgcRecycler = ViewBindings.findChildViewById(rootView, id);
      if (donationsUgcRecycler == null) {
        break missingId;
      }

      id = R.id.donator_avatar_image_view;
      ShapeableImageView donatorAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (donatorAvatarImageView == null) {
        break missingId;
      }

      id = R.id.donor_comment;
      MaterialTextView donorComment = ViewBindings.findChildViewById(rootView, id);
      if (donorComment == null) {
        break missingId;
      }

      id = R.id.full_comment_in_donations;
      MaterialTextView fullCommentInDonations = ViewBindings.findChildViewById(rootView, id);
      if (fullCommentInDonations == null) {
        break missingId;
      }

      id = R.id.hours_passed_in_donation;
      MaterialTextView hoursPassedInDonation = ViewBindings.findChildViewById(rootView, id);
      if (hoursPassedInDonation == null) {
        break missingId;
      }

      id = R.id.menu_donation_item;
      ImageView menuDonationItem = ViewBindings.findChildViewById(rootView, id);
      if (menuDonationItem == null) {
        break missingId;
      }

      id = R.id.offline_text;
      MaterialTextView offlineText = ViewBindings.findChildViewById(rootView, id);
      if (offlineText == null) {
        break missingId;
      }

      id = R.id.referred_by_donation;
      MaterialTextView referredByDonation = ViewBindings.findChildViewById(rootView, id);
      if (referredByDonation == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new IaLayoutDonationItemBinding((ConstraintLayout) rootView, anonymousText,
          donationItemSayThanksOrThanked, donationsItemExtended, donationsItemHolder,
          donationsTopLayout, donationsUgcRecycler, donatorAvatarImageView, donorComment,
          fullCommentInDonations, hoursPassedInDonation, menuDonationItem, offlineText,
          referredByDonation, view8);
    }
    // Reached only through a break. Example: if every view up to hours_passed_in_donation is found
    // but menu_donation_item is absent, id holds R.id.menu_donation_item and the message ends with
    // its full resource name, of the form package:id/menu_donation_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
