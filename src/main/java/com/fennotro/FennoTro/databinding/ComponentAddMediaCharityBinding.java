/*
 * Binds the views of the component_add_media_charity layout to typed fields, so callers reach them
 * without doing their own ID lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by ID, checks that it exists, and passes all of
 * them to the private constructor. The resulting object is immutable and only holds references
 * into that one tree, so it stays usable as long as the tree does.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ComponentAddMediaCharityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageCharity1;

  @NonNull
  public final ShapeableImageView imageCharity2;

  @NonNull
  public final ShapeableImageView imageCharity3;

  @NonNull
  public final ImageView imageCharityChoose;

  @NonNull
  public final MaterialTextView imageCharityLabel;

  /**
   * This view is not looked up by ID. bind casts the root view itself, so this field is the
   * layout's top-level ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout radioAddMediaComponent;

  @NonNull
  public final RadioButton radioImage1;

  @NonNull
  public final RadioButton radioImage2;

  @NonNull
  public final RadioButton radioImage3;

  @NonNull
  public final ConstraintLayout upload;

  /**
   * The constructor is private, so instances only come from bind, which has already checked every
   * argument for null.
   */
  private ComponentAddMediaCharityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageCharity1, @NonNull ShapeableImageView imageCharity2,
      @NonNull ShapeableImageView imageCharity3, @NonNull ImageView imageCharityChoose,
      @NonNull MaterialTextView imageCharityLabel,
      @NonNull ConstraintLayout radioAddMediaComponent, @NonNull RadioButton radioImage1,
      @NonNull RadioButton radioImage2, @NonNull RadioButton radioImage3,
      @NonNull ConstraintLayout upload) {
    this.rootView = rootView;
    this.imageCharity1 = imageCharity1;
    this.imageCharity2 = imageCharity2;
    this.imageCharity3 = imageCharity3;
    this.imageCharityChoose = imageCharityChoose;
    this.imageCharityLabel = imageCharityLabel;
    this.radioAddMediaComponent = radioAddMediaComponent;
    this.radioImage1 = radioImage1;
    this.radioImage2 = radioImage2;
    this.radioImage3 = radioImage3;
    this.upload = upload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAddMediaCharityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached. The caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAddMediaCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below, so the parent only supplies layout params
    // for the root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.component_add_media_charity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAddMediaCharityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before the null check, so a break always leaves id naming the
    // missing view. For example, if image_charity_1 and image_charity_2 are found but
    // image_charity_3 is not, id is R.id.image_charity_3 when the exception is thrown.
    missingId: {
      id = R.id.image_charity_1;
      ShapeableImageView imageCharity1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCharity1 == null) {
        break missingId;
      }

      id = R.id.image_charity_2;
      ShapeableImageView imageCharity2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCharity2 == null) {
        break missingId;
      }

      id = R.id.image_charity_3;
      ShapeableImageView imageCharity3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCharity3 == null) {
        break missingId;
      }

      id = R.id.image_charity_choose;
      ImageView imageCharityChoose = ViewBindings.findChildViewById(rootView, id);
      if (imageCharityChoose == null) {
        break missingId;
      }

      id = R.id.image_charity_label;
      MaterialTextView imageCharityLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageCharityLabel == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error, and the later lookups are never reached.
      ConstraintLayout radioAddMediaComponent = (ConstraintLayout) rootView;

      id = R.id.radio_image_1;
      RadioButton radioImage1 = ViewBindings.findChildViewById(rootView, id);
      if (radioImage1 == null) {
        break missingId;
      }

      id = R.id.radio_image_2;
      RadioButton radioImage2 = ViewBindings.findChildViewById(rootView, id);
      if (radioImage2 == null) {
        break missingId;
      }

      id = R.id.radio_image_3;
      RadioButton radioImage3 = ViewBindings.findChildViewById(rootView, id);
      if (radioImage3 == null) {
        break missingId;
      }

      id = R.id.upload;
      ConstraintLayout upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast again for the rootView
      // field and is the same instance as radioAddMediaComponent.
      return new ComponentAddMediaCharityBinding((ConstraintLayout) rootView, imageCharity1,
          imageCharity2, imageCharity3, imageCharityChoose, imageCharityLabel,
          radioAddMediaComponent, radioImage1, radioImage2, radioImage3, upload);
    }
    // Converts the numeric ID to its package:type/entry resource name so the message identifies
    // the missing view. The call throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
