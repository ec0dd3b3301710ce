/*
 * Binds the thank-you card layout, whose root is a ScrollView containing two CardViews, a
 * RecyclerView, a profile image and several text views. inflate creates the tree from that layout
 * and hands it to bind. bind finds twelve descendants by id in declaration order and keeps them in
 * one immutable holder. No field other than rootView refers to the root, and the ScrollView cast
 * happens only when the holder is built. A missing view stops binding with a NullPointerException
 * naming the first absent id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class IaLayoutThankYouCardBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot hands callers a ScrollView without a further cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout donationsItemHolder;

  @NonNull
  public final ConstraintLayout donationsTopLayout;

  @NonNull
  public final MaterialTextView donorComment;

  @NonNull
  public final MaterialTextView fullCommentInDonations;

  @NonNull
  public final MaterialTextView hoursPassedInDonation;

  @NonNull
  public final MaterialTextView hoursPassedInThank;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final MaterialTextView sentThankWhoFullCommentInDonations;

  @NonNull
  public final MaterialTextView sentThankWhoLabel;

  /**
   * Only the reference is held. This class sets no adapter or layout manager on the RecyclerView,
   * so the caller must supply them before it shows anything.
   */
  @NonNull
  public final RecyclerView thankdonorsUgcRecycler;

  @NonNull
  public final CardView thanksSentCard;

  /**
   * Private, so every instance comes from bind after all twelve lookups have passed.
   */
  private IaLayoutThankYouCardBinding(@NonNull ScrollView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout donationsItemHolder, @NonNull ConstraintLayout donationsTopLayout,
      @NonNull MaterialTextView donorComment, @NonNull MaterialTextView fullCommentInDonations,
      @NonNull MaterialTextView hoursPassedInDonation, @NonNull MaterialTextView hoursPassedInThank,
      @NonNull ShapeableImageView profileImage,
      @NonNull MaterialTextView sentThankWhoFullCommentInDonations,
      @NonNull MaterialTextView sentThankWhoLabel,
      @NonNull RecyclerView thankdonorsUgcRecycler, @NonNull CardView thanksSentCard) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.donationsItemHolder = donationsItemHolder;
    this.donationsTopLayout = donationsTopLayout;
    this.donorComment = donorComment;
    this.fullCommentInDonations = fullCommentInDonations;
    this.hoursPassedInDonation = hoursPassedInDonation;
    this.hoursPassedInThank = hoursPassedInThank;
    this.profileImage = profileImage;
    this.sentThankWhoFullCommentInDonations = sentThankWhoFullCommentInDonations;
    this.sentThankWhoLabel = sentThankWhoLabel;
    this.thankdonorsUgcRecycler = thankdonorsUgcRecycler;
    this.thanksSentCard = thanksSentCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutThankYouCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutThankYouCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the parent only contributes layout params.
    // Attaching happens by hand below, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ia_layout_thank_you_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutThankYouCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view that was not
    // found. For example, if everything up to hours_passed_in_donation exists but
    // hours_passed_in_thank does not, id is R.id.hours_passed_in_thank and the last five lookups
    // are skipped.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.donations_item_holder;
      LinearLayout donationsItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (donationsItemHolder == null) {
        break missingId;
      }

      id = R.id.donations_top_layout;
      ConstraintLayout donationsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (donationsTopLayout == null) {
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

      id = R.id.hours_passed_in_thank;
      MaterialTextView hoursPassedInThank = ViewBindings.findChildViewById(rootView, id);
      if (hoursPassedInThank == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.sent_thank_who_full_comment_in_donations;
      MaterialTextView sentThankWhoFullCommentInDonations = ViewBindings.findChildViewById(rootView, id);
      if (sentThankWhoFullCommentInDonations == null) {
        break missingId;
      }

      id = R.id.sent_thank_who_label;
      MaterialTextView sentThankWhoLabel = ViewBindings.findChildViewById(rootView, id);
      if (sentThankWhoLabel == null) {
        break missingId;
      }

      id = R.id.thankdonors_ugc_recycler;
      RecyclerView thankdonorsUgcRecycler = ViewBindings.findChildViewById(rootView, id);
      if (thankdonorsUgcRecycler == null) {
        break missingId;
      }

      id = R.id.thanks_sent_card;
      CardView thanksSentCard = ViewBindings.findChildViewById(rootView, id);
      if (thanksSentCard == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all twelve lookups succeed, so a missing child is
      // reported before a wrong root type. A root that is not a ScrollView fails here with a
      // ClassCastException.
      return new IaLayoutThankYouCardBinding((ScrollView) rootView, cardView, donationsItemHolder,
          donationsTopLayout, donorComment, fullCommentInDonations, hoursPassedInDonation,
          hoursPassedInThank, profileImage, sentThankWhoFullCommentInDonations, sentThankWhoLabel,
          thankdonorsUgcRecycler, thanksSentCard);
    }
    // Reached only through a break. getResourceName converts the failing int id into a name of the
    // form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
