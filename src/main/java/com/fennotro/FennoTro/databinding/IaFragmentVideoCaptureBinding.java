/*
 * Binds the ia_fragment_video_capture layout and exposes a camera-disabled container with its
 * enable button, title and subtext. Calls run from inflate to inflate with a parent, then to bind,
 * then to the private constructor. As a result, each instance holds four non-null children found
 * under one ConstraintLayout root. All fields are final and are set once, during binding.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class IaFragmentVideoCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id beneath the root, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout cameraDisabledState;

  @NonNull
  public final MaterialButton enableCameraButton;

  @NonNull
  public final MaterialTextView enableCameraSubtext;

  @NonNull
  public final MaterialTextView enableCameraTitle;

  private IaFragmentVideoCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraDisabledState, @NonNull MaterialButton enableCameraButton,
      @NonNull MaterialTextView enableCameraSubtext, @NonNull MaterialTextView enableCameraTitle) {
    this.rootView = rootView;
    this.cameraDisabledState = cameraDisabledState;
    this.enableCameraButton = enableCameraButton;
    this.enableCameraSubtext = enableCameraSubtext;
    this.enableCameraTitle = enableCameraTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaFragmentVideoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaFragmentVideoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that parent without attaching it. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ia_fragment_video_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaFragmentVideoCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if enable_camera_button
    // is absent, id still holds that value when the block is left. The subtext and title are then
    // never searched, and the message names only the button.
    missingId: {
      id = R.id.camera_disabled_state;
      // The found view is cast to the local's type on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the missing-id message.
      ConstraintLayout cameraDisabledState = ViewBindings.findChildViewById(rootView, id);
      if (cameraDisabledState == null) {
        break missingId;
      }

      id = R.id.enable_camera_button;
      MaterialButton enableCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (enableCameraButton == null) {
        break missingId;
      }

      id = R.id.enable_camera_subtext;
      MaterialTextView enableCameraSubtext = ViewBindings.findChildViewById(rootView, id);
      if (enableCameraSubtext == null) {
        break missingId;
      }

      id = R.id.enable_camera_title;
      MaterialTextView enableCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableCameraTitle == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails at this cast only after all four children were found.
      return new IaFragmentVideoCaptureBinding((ConstraintLayout) rootView, cameraDisabledState,
          enableCameraButton, enableCameraSubtext, enableCameraTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view readably rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
