/*
 * Gives typed access to the views of the component_community_promo_card layout: a ConstraintLayout
 * root with a card image, a title, body text, a link label and a status tag label. Either inflate
 * overload builds the view tree and passes it to bind. bind resolves five children by ID in a
 * fixed order and returns an instance only when all five exist. Otherwise it throws
 * NullPointerException naming the first absent ID.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class ComponentCommunityPromoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView communityPromoCardLink;

  @NonNull
  public final TextView fundraiserTagStatusNew;

  private ComponentCommunityPromoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull TextView cardText, @NonNull TextView cardTitle,
      @NonNull TextView communityPromoCardLink, @NonNull TextView fundraiserTagStatusNew) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardText = cardText;
    this.cardTitle = cardTitle;
    this.communityPromoCardLink = communityPromoCardLink;
    this.fundraiserTagStatusNew = fundraiserTagStatusNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no container layout params and is left
   * unattached.
   */
  @NonNull
  public static ComponentCommunityPromoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCommunityPromoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when attachToParent
    // is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.component_community_promo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCommunityPromoCardBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so a break on a null result leaves id naming
    // that view, and the lookups after it are skipped.
    missingId: {
      id = R.id.card_image;
      ImageView cardImage = (ImageView) rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_text;
      TextView cardText = (TextView) rootView.findViewById(id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = (TextView) rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.community_promo_card_link;
      TextView communityPromoCardLink = (TextView) rootView.findViewById(id);
      if (communityPromoCardLink == null) {
        break missingId;
      }

      id = R.id.fundraiser_tag_status_new;
      TextView fundraiserTagStatusNew = (TextView) rootView.findViewById(id);
      if (fundraiserTagStatusNew == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found, so a root of
      // another type throws ClassCastException here.
      return new ComponentCommunityPromoCardBinding((ConstraintLayout) rootView, cardImage, cardText,
          cardTitle, communityPromoCardLink, fundraiserTagStatusNew);
    }
    // getResourceName gives the ID's "package:id/name" form. For example, a missing
    // fundraiser_tag_status_new is reported only after the four views before it were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
