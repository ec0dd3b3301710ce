/*
 * Binds the add-media component: a media preview image with crop and remove controls, add and
 * change rows, a YouTube button, an empty-photo error text and a nested
 * ComponentAddMediaCharityBinding section. inflate creates the view tree and passes its root to
 * bind. bind resolves the eleven IDs in a fixed order. The included section's view is passed to
 * ComponentAddMediaCharityBinding.bind, so its field is a child binding rather than a raw view. A
 * binding is returned only when every lookup succeeds; otherwise the first absent ID is named in a
 * NullPointerException.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ComponentAddMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addMediaLinearLayout;

  @NonNull
  public final MaterialTextView changeMediaText;

  @NonNull
  public final LinearLayout changePhotoLinearLayout;

  @NonNull
  public final ImageView cropButton;

  @NonNull
  public final MaterialTextView fundraiserPhotoEmptyError;

  /**
   * A ShapeableImageView, so shape and stroke APIs are available on the preview image directly.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ConstraintLayout mediaButtonLayout;

  @NonNull
  public final ConstraintLayout mediaLayout;

  /**
   * Typed as a plain View; only base View operations are reachable without a cast.
   */
  @NonNull
  public final View mediaLayoutMarginHelper;

  /**
   * A child binding over the included view found under radio_add_media_component; its inner views
   * are reached through this object.
   */
  @NonNull
  public final ComponentAddMediaCharityBinding radioAddMediaComponent;

  @NonNull
  public final MaterialTextView removeText;

  @NonNull
  public final ImageView youtubeButton;

  /**
   * The constructor receives views that bind has already found, so all fields are non-null and
   * final once it returns.
   */
  private ComponentAddMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addMediaLinearLayout, @NonNull MaterialTextView changeMediaText,
      @NonNull LinearLayout changePhotoLinearLayout, @NonNull ImageView cropButton,
      @NonNull MaterialTextView fundraiserPhotoEmptyError, @NonNull ShapeableImageView imageView,
      @NonNull ConstraintLayout mediaButtonLayout, @NonNull ConstraintLayout mediaLayout,
      @NonNull View mediaLayoutMarginHelper,
      @NonNull ComponentAddMediaCharityBinding radioAddMediaComponent,
      @NonNull MaterialTextView removeText, @NonNull ImageView youtubeButton) {
    this.rootView = rootView;
    this.addMediaLinearLayout = addMediaLinearLayout;
    this.changeMediaText = changeMediaText;
    this.changePhotoLinearLayout = changePhotoLinearLayout;
    this.cropButton = cropButton;
    this.fundraiserPhotoEmptyError = fundraiserPhotoEmptyError;
    this.imageView = imageView;
    this.mediaButtonLayout = mediaButtonLayout;
    this.mediaLayout = mediaLayout;
    this.mediaLayoutMarginHelper = mediaLayoutMarginHelper;
    this.radioAddMediaComponent = radioAddMediaComponent;
    this.removeText = removeText;
    this.youtubeButton = youtubeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAddMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it after inflation only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.component_add_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAddMediaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, which decides which ID is reported. If both crop_button and
      // remove_text were absent, id would still hold crop_button at the break, and the message
      // would name crop_button.
      id = R.id.add_media_linear_layout;
      LinearLayout addMediaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMediaLinearLayout == null) {
        break missingId;
      }

      id = R.id.change_media_text;
      MaterialTextView changeMediaText = ViewBindings.findChildViewById(rootView, id);
      if (changeMediaText == null) {
        break missingId;
      }

      id = R.id.change_photo_linear_layout;
      LinearLayout changePhotoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePhotoLinearLayout == null) {
        break missingId;
      }

      id = R.id.crop_button;
      ImageView cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.id.fundraiser_photo_empty_error;
      MaterialTextView fundraiserPhotoEmptyError = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserPhotoEmptyError == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.media_button_layout;
      ConstraintLayout mediaButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaButtonLayout == null) {
        break missingId;
      }

      id = R.id.media_layout;
      ConstraintLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.media_layout_margin_helper;
      View mediaLayoutMarginHelper = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayoutMarginHelper == null) {
        break missingId;
      }

      id = R.id.radio_add_media_component;
      // Found as a plain View first, because the included layout is represented here by a child
      // binding rather than a typed widget.
      View radioAddMediaComponent = ViewBindings.findChildViewById(rootView, id);
      if (radioAddMediaComponent == null) {
        break missingId;
      }
      // Runs only after the null check, so ComponentAddMediaCharityBinding.bind never receives
      // null from this method; the remaining lookups continue after it returns.
      ComponentAddMediaCharityBinding binding_radioAddMediaComponent = ComponentAddMediaCharityBinding.bind(radioAddMediaComponent);

      id = R.id.remove_text;
      MaterialTextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.youtube_button;
      ImageView youtubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. There are three
      // MaterialTextView fields and two each of LinearLayout, ImageView and ConstraintLayout, so a
      // swap among them would compile but bind the wrong view. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new ComponentAddMediaBinding((ConstraintLayout) rootView, addMediaLinearLayout,
          changeMediaText, changePhotoLinearLayout, cropButton, fundraiserPhotoEmptyError,
          imageView, mediaButtonLayout, mediaLayout, mediaLayoutMarginHelper,
          binding_radioAddMediaComponent, removeText, youtubeButton);
    }
    // Reached only by a break; id still holds the ID of the lookup that failed, because it is
    // reassigned only just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
