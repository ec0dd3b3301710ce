/*
 * Binds the native_campaign_update_item tree, a ConstraintLayout root, to typed fields for its
 * text views, images, menu image, separator, guideline and containers. Two children, photoGallery
 * and shareCard, are not stored as plain views. They are passed to PhotoGalleryBinding.bind and
 * ShareLikeCardBinding.bind, and the nested bindings those calls return become fields. bind walks
 * thirteen ids in a fixed order, stops at the first one missing and throws, so every view it
 * stores is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.BaselineGuideline;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class NativeCampaignUpdateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView initialUser;

  @NonNull
  public final ImageView manageUpdateMenu;

  /**
   * A nested binding over the view with id photoGallery, built by PhotoGalleryBinding.bind while
   * this class's bind runs.
   */
  @NonNull
  public final PhotoGalleryBinding photoGallery;

  @NonNull
  public final LinearLayout photosGalleryHolder;

  /**
   * A nested binding over the view with id shareCard, built the same way by
   * ShareLikeCardBinding.bind.
   */
  @NonNull
  public final ShareLikeCardBinding shareCard;

  @NonNull
  public final LinearLayout shareCardContainer;

  @NonNull
  public final ShapeableImageView updateImage;

  @NonNull
  public final View updateSeparator;

  @NonNull
  public final MaterialTextView updateText;

  @NonNull
  public final MaterialTextView updateTimeStamp;

  @NonNull
  public final MaterialTextView updateUserName;

  /**
   * bind throws ClassCastException unless the view with id updateUserNameBaselineGuide is a
   * BaselineGuideline.
   */
  @NonNull
  public final BaselineGuideline updateUserNameBaselineGuide;

  @NonNull
  public final View wholeScreen;

  private NativeCampaignUpdateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView initialUser, @NonNull ImageView manageUpdateMenu,
      @NonNull PhotoGalleryBinding photoGallery, @NonNull LinearLayout photosGalleryHolder,
      @NonNull ShareLikeCardBinding shareCard, @NonNull LinearLayout shareCardContainer,
      @NonNull ShapeableImageView updateImage, @NonNull View updateSeparator,
      @NonNull MaterialTextView updateText, @NonNull MaterialTextView updateTimeStamp,
      @NonNull MaterialTextView updateUserName,
      @NonNull BaselineGuideline updateUserNameBaselineGuide, @NonNull View wholeScreen) {
    this.rootView = rootView;
    this.initialUser = initialUser;
    this.manageUpdateMenu = manageUpdateMenu;
    this.photoGallery = photoGallery;
    this.photosGalleryHolder = photosGalleryHolder;
    this.shareCard = shareCard;
    this.shareCardContainer = shareCardContainer;
    this.updateImage = updateImage;
    this.updateSeparator = updateSeparator;
    this.updateText = updateText;
    this.updateTimeStamp = updateTimeStamp;
    this.updateUserName = updateUserName;
    this.updateUserNameBaselineGuide = updateUserNameBaselineGuide;
    this.wholeScreen = wholeScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeCampaignUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeCampaignUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the item's root rather than the
    // parent, so bind receives the view the ids are found under.
    View root = inflater.inflate(R.layout.native_campaign_update_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeCampaignUpdateItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block and reports the id that was missing.
    int id;
    // The order is initialUser, manageUpdateMenu, photoGallery, photosGalleryHolder, shareCard,
    // shareCardContainer, updateImage, updateSeparator, updateText, updateTimeStamp,
    // updateUserName, updateUserNameBaselineGuide, whole_screen; for example, when only
    // whole_screen is absent, all twelve earlier lookups run and the message names whole_screen.
    missingId: {
      id = R.id.initialUser;
      MaterialTextView initialUser = ViewBindings.findChildViewById(rootView, id);
      if (initialUser == null) {
        break missingId;
      }

      id = R.id.manageUpdateMenu;
      ImageView manageUpdateMenu = ViewBindings.findChildViewById(rootView, id);
      if (manageUpdateMenu == null) {
        break missingId;
      }

      id = R.id.photoGallery;
      // Kept as a plain View because it is only passed on to the nested bind below and is not
      // stored itself.
      View photoGallery = ViewBindings.findChildViewById(rootView, id);
      if (photoGallery == null) {
        break missingId;
      }
      // Runs right after the null check and before photosGalleryHolder is looked up, so any
      // exception from this call surfaces before the later ids are checked.
      PhotoGalleryBinding binding_photoGallery = PhotoGalleryBinding.bind(photoGallery);

      id = R.id.photosGalleryHolder;
      LinearLayout photosGalleryHolder = ViewBindings.findChildViewById(rootView, id);
      if (photosGalleryHolder == null) {
        break missingId;
      }

      id = R.id.shareCard;
      View shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }
      // Follows the gallery pattern: the view is wrapped before shareCardContainer is checked, and
      // only the wrapper is kept.
      ShareLikeCardBinding binding_shareCard = ShareLikeCardBinding.bind(shareCard);

      id = R.id.shareCardContainer;
      LinearLayout shareCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareCardContainer == null) {
        break missingId;
      }

      id = R.id.updateImage;
      ShapeableImageView updateImage = ViewBindings.findChildViewById(rootView, id);
      if (updateImage == null) {
        break missingId;
      }

      id = R.id.updateSeparator;
      View updateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (updateSeparator == null) {
        break missingId;
      }

      id = R.id.updateText;
      MaterialTextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.updateTimeStamp;
      MaterialTextView updateTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeStamp == null) {
        break missingId;
      }

      id = R.id.updateUserName;
      MaterialTextView updateUserName = ViewBindings.findChildViewById(rootView, id);
      if (updateUserName == null) {
        break missingId;
      }

      id = R.id.updateUserNameBaselineGuide;
      // The generic lookup casts to BaselineGuideline, so a view of another class under this id
      // throws ClassCastException instead of reporting a missing id.
      BaselineGuideline updateUserNameBaselineGuide = ViewBindings.findChildViewById(rootView, id);
      if (updateUserNameBaselineGuide == null) {
        break missingId;
      }

      id = R.id.whole_screen;
      View wholeScreen = ViewBindings.findChildViewById(rootView, id);
      if (wholeScreen == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of another
      // type throws ClassCastException only once all children have been found.
      return new NativeCampaignUpdateItemBinding((ConstraintLayout) rootView, initialUser,
          manageUpdateMenu, binding_photoGallery, photosGalleryHolder, binding_shareCard,
          shareCardContainer, updateImage, updateSeparator, updateText, updateTimeStamp,
          updateUserName, updateUserNameBaselineGuide, wholeScreen);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
