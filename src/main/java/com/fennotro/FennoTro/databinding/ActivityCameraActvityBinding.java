/*
 * Gives typed access to the camera screen's views: a camera preview, back, flash, flip and tips
 * buttons, a start-recording button, a stop-recording control, a circular progress indicator and a
 * time-limit text. bind looks up each of the nine children by id in declaration order and leaves
 * the labeled block at the first null. In that case it throws a NullPointerException naming that
 * id; otherwise it builds the binding with every field non-null. The inflate overloads only create
 * the view tree and delegate to bind.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only bind can create instances, because the constructor is private.
 */
public final class ActivityCameraActvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bntBack;

  @NonNull
  public final MaterialButton bntFlash;

  @NonNull
  public final MaterialButton bntFlipCamera;

  @NonNull
  public final MaterialButton bntTips;

  @NonNull
  public final CircularProgressIndicator recordProgressBar;

  @NonNull
  public final MaterialButton startRecordingButton;

  /**
   * Typed as ConstraintLayout despite its name, so callers get layout methods, not button ones.
   * The id lookup yields that type.
   */
  @NonNull
  public final ConstraintLayout stopRecordingButton;

  @NonNull
  public final MaterialTextView txtTimeLimit;

  /**
   * CameraX PreviewView. This class only holds the reference and does no camera setup.
   */
  @NonNull
  public final PreviewView viewFinder;

  private ActivityCameraActvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bntBack, @NonNull MaterialButton bntFlash,
      @NonNull MaterialButton bntFlipCamera, @NonNull MaterialButton bntTips,
      @NonNull CircularProgressIndicator recordProgressBar,
      @NonNull MaterialButton startRecordingButton,
      @NonNull ConstraintLayout stopRecordingButton, @NonNull MaterialTextView txtTimeLimit,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.bntBack = bntBack;
    this.bntFlash = bntFlash;
    this.bntFlipCamera = bntFlipCamera;
    this.bntTips = bntTips;
    this.recordProgressBar = recordProgressBar;
    this.startRecordingButton = startRecordingButton;
    this.stopRecordingButton = stopRecordingButton;
    this.txtTimeLimit = txtTimeLimit;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attaching to parent, when
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_camera_actvity, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraActvityBinding bind(@NonNull View rootView) {
    // Holds the id being checked so that, after a break, the error can name the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.bnt_back;
      MaterialButton bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      id = R.id.bnt_flash;
      MaterialButton bntFlash = ViewBindings.findChildViewById(rootView, id);
      if (bntFlash == null) {
        break missingId;
      }

      id = R.id.bnt_flip_camera;
      MaterialButton bntFlipCamera = ViewBindings.findChildViewById(rootView, id);
      if (bntFlipCamera == null) {
        break missingId;
      }

      id = R.id.bnt_tips;
      MaterialButton bntTips = ViewBindings.findChildViewById(rootView, id);
      if (bntTips == null) {
        break missingId;
      }

      id = R.id.record_progress_bar;
      CircularProgressIndicator recordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recordProgressBar == null) {
        break missingId;
      }

      id = R.id.start_recording_button;
      MaterialButton startRecordingButton = ViewBindings.findChildViewById(rootView, id);
      if (startRecordingButton == null) {
        break missingId;
      }

      id = R.id.stop_recording_button;
      ConstraintLayout stopRecordingButton = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordingButton == null) {
        break missingId;
      }

      id = R.id.txtTimeLimit;
      MaterialTextView txtTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLimit == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded. The root is cast to ConstraintLayout here.
      return new ActivityCameraActvityBinding((ConstraintLayout) rootView, bntBack, bntFlash,
          bntFlipCamera, bntTips, recordProgressBar, startRecordingButton, stopRecordingButton,
          txtTimeLimit, viewFinder);
    }
    // getResourceName turns the leftover id into its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
