/*
 * Holds typed references to the six child views of the community promo card layout, whose root is
 * a ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind, and
 * bind is also the entry point for a root that was inflated elsewhere. bind looks up each child by
 * id in a fixed order and calls the private constructor only after every lookup has succeeded. A
 * returned binding therefore never has a null field, and a layout that lacks one of these ids
 * fails inside bind rather than at first use.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public final class ComponentCommunityPromoCardMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip campaignTag;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView cardTitle;

  /**
   * A card looked up by id inside the tree; it is a separate field from the ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView communityPromoCard;

  @NonNull
  public final TextView communityPromoCardLink;

  private ComponentCommunityPromoCardMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip campaignTag, @NonNull ImageView cardImage, @NonNull TextView cardText,
      @NonNull TextView cardTitle, @NonNull MaterialCardView communityPromoCard,
      @NonNull TextView communityPromoCardLink) {
    this.rootView = rootView;
    this.campaignTag = campaignTag;
    this.cardImage = cardImage;
    this.cardText = cardText;
    this.cardTitle = cardTitle;
    this.communityPromoCard = communityPromoCard;
    this.communityPromoCardLink = communityPromoCardLink;
  }

  /**
   * Returns the outermost view of the layout. After inflate(inflater) this view has no parent
   * until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCommunityPromoCardMaterialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container, so the caller must
    // attach it before it can be laid out in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCommunityPromoCardMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for the root from it. Attaching afterwards with addView keeps root as the inflated
    // view itself, because with attachToRoot true LayoutInflater would return the parent instead,
    // and bind needs the inflated root.
    View root = inflater.inflate(R.layout.component_community_promo_card_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCommunityPromoCardMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so after a break id names the view that was not
    // found. For example, if campaign_tag is present but card_image is absent, the block exits
    // after the second lookup and the message names card_image.
    missingId: {
      id = R.id.campaign_tag;
      Chip campaignTag = rootView.findViewById(id);
      if (campaignTag == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_text;
      TextView cardText = rootView.findViewById(id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.community_promo_card;
      MaterialCardView communityPromoCard = rootView.findViewById(id);
      if (communityPromoCard == null) {
        break missingId;
      }

      id = R.id.community_promo_card_link;
      TextView communityPromoCardLink = rootView.findViewById(id);
      if (communityPromoCardLink == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups have succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException instead of the missing-view error.
      return new ComponentCommunityPromoCardMaterialBinding((ConstraintLayout) rootView,
          campaignTag, cardImage, cardText, cardTitle, communityPromoCard, communityPromoCardLink);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
