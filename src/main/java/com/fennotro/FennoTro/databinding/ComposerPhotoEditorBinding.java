/*
 * Holds typed references to the views of the composer_photo_editor layout, so callers can reach
 * the caption field, the two image views and the container without searching again. Both inflate
 * overloads create the layout and pass it to bind. bind finds each required child by id, fails
 * fast with the resource name of the first one missing, and only then builds the instance. getRoot
 * returns the top LinearLayout for placing in a screen.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances are made only through bind, after every required view has been found or cast, so no
 * field is ever null.
 */
public final class ComposerPhotoEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout campaignTitleAndImage;

  @NonNull
  public final TextInputEditText composerPhotoCaptionEditText;

  @NonNull
  public final ImageView composerPhotoImageView;

  @NonNull
  public final ImageView composerPhotoRemoveImage;

  @NonNull
  public final LinearLayout composerPhotosLinearLayout;

  private ComposerPhotoEditorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout campaignTitleAndImage,
      @NonNull TextInputEditText composerPhotoCaptionEditText,
      @NonNull ImageView composerPhotoImageView, @NonNull ImageView composerPhotoRemoveImage,
      @NonNull LinearLayout composerPhotosLinearLayout) {
    this.rootView = rootView;
    this.campaignTitleAndImage = campaignTitleAndImage;
    this.composerPhotoCaptionEditText = composerPhotoCaptionEditText;
    this.composerPhotoImageView = composerPhotoImageView;
    this.composerPhotoRemoveImage = composerPhotoRemoveImage;
    this.composerPhotosLinearLayout = composerPhotosLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposerPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposerPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params from it. Attaching happens
    // in the next step, which keeps root pointing at this layout rather than at the parent.
    View root = inflater.inflate(R.layout.composer_photo_editor, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposerPhotoEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id naming the first absent view, which the lines after the block turn into the error
    // message.
    missingId: {
      id = R.id.campaign_title_and_image;
      FrameLayout campaignTitleAndImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitleAndImage == null) {
        break missingId;
      }

      id = R.id.composer_photo_caption_edit_text;
      TextInputEditText composerPhotoCaptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (composerPhotoCaptionEditText == null) {
        break missingId;
      }

      id = R.id.composer_photo_image_view;
      ImageView composerPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (composerPhotoImageView == null) {
        break missingId;
      }

      id = R.id.composer_photo_remove_image;
      ImageView composerPhotoRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (composerPhotoRemoveImage == null) {
        break missingId;
      }

      // The container field is the root view itself, cast rather than searched for, so it is the
      // same object getRoot returns. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout composerPhotosLinearLayout = (LinearLayout) rootView;

      return new ComposerPhotoEditorBinding((LinearLayout) rootView, campaignTitleAndImage,
          composerPhotoCaptionEditText, composerPhotoImageView, composerPhotoRemoveImage,
          composerPhotosLinearLayout);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
