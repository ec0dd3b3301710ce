/*
 * Holds typed references to the root and fifteen child views of the ia_activity_video_update
 * layout, so callers can reach them without doing their own ID lookups. Both inflate overloads
 * inflate the layout and hand the result to bind, which can also be called directly on a view that
 * is already inflated. bind looks up each child by resource ID in a fixed order, stops at the
 * first one it cannot find, and throws a NullPointerException naming it. Only when every child is
 * found does it call the private constructor. The instance keeps no other state, and all its
 * fields are final, set once at bind time.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMViewPager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.otaliastudios.cameraview.CameraView;

/**
 * A view binding class for the layout "ia_activity_video_update" located in /res/layout
 */
public final class IaActivityVideoUpdateBinding implements ViewBinding {
  /**
   * The root view for this View Binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID "camera_view" in /res/layout
   */
  @NonNull
  public final CameraView cameraView;

  /**
   * The view with the ID "gallery_button" in /res/layout
   */
  @NonNull
  public final ShapeableImageView galleryButton;

  /**
   * The view with the ID "recording_dot" in /res/layout
   */
  @NonNull
  public final ImageView recordingDot;

  /**
   * The view with the ID "tutorial_dim_background" in /res/layout
   */
  @NonNull
  public final View tutorialDimBackground;

  /**
   * The view with the ID "update_bottom_navigation" in /res/layout
   */
  @NonNull
  public final SmartTabLayout updateBottomNavigation;

  /**
   * The view with the ID "update_capture_controls" in /res/layout
   */
  @NonNull
  public final ConstraintLayout updateCaptureControls;

  /**
   * The view with the ID "update_capture_pager" in /res/layout
   */
  @NonNull
  public final GFMViewPager updateCapturePager;

  /**
   * The view with the ID "update_coordinator_layout" in /res/layout
   */
  @NonNull
  public final CoordinatorLayout updateCoordinatorLayout;

  /**
   * The view with the ID "video_facing_button" in /res/layout
   */
  @NonNull
  public final AppCompatImageButton videoFacingButton;

  /**
   * The view with the ID "video_flash_button" in /res/layout
   */
  @NonNull
  public final AppCompatImageButton videoFlashButton;

  /**
   * The view with the ID "video_link_button" in /res/layout
   */
  @NonNull
  public final AppCompatImageButton videoLinkButton;

  /**
   * The view with the ID "video_record_button" in /res/layout
   */
  @NonNull
  public final AppCompatImageButton videoRecordButton;

  /**
   * The view with the ID "video_recording_container" in /res/layout
   */
  @NonNull
  public final LinearLayout videoRecordingContainer;

  /**
   * The view with the ID "video_recording_duration" in /res/layout
   */
  @NonNull
  public final MaterialTextView videoRecordingDuration;

  /**
   * The view with the ID "video_update_header" in /res/layout
   */
  @NonNull
  public final MaterialToolbar videoUpdateHeader;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * known to be non-null. The parameters follow the same alphabetical-by-field order that bind
   * passes them in.
   */
  private IaActivityVideoUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull ShapeableImageView galleryButton,
      @NonNull ImageView recordingDot, @NonNull View tutorialDimBackground,
      @NonNull SmartTabLayout updateBottomNavigation,
      @NonNull ConstraintLayout updateCaptureControls, @NonNull GFMViewPager updateCapturePager,
      @NonNull CoordinatorLayout updateCoordinatorLayout,
      @NonNull AppCompatImageButton videoFacingButton,
      @NonNull AppCompatImageButton videoFlashButton,
      @NonNull AppCompatImageButton videoLinkButton,
      @NonNull AppCompatImageButton videoRecordButton,
      @NonNull LinearLayout videoRecordingContainer,
      @NonNull MaterialTextView videoRecordingDuration,
      @NonNull MaterialToolbar videoUpdateHeader) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.galleryButton = galleryButton;
    this.recordingDot = recordingDot;
    this.tutorialDimBackground = tutorialDimBackground;
    this.updateBottomNavigation = updateBottomNavigation;
    this.updateCaptureControls = updateCaptureControls;
    this.updateCapturePager = updateCapturePager;
    this.updateCoordinatorLayout = updateCoordinatorLayout;
    this.videoFacingButton = videoFacingButton;
    this.videoFlashButton = videoFlashButton;
    this.videoLinkButton = videoLinkButton;
    this.videoRecordButton = videoRecordButton;
    this.videoRecordingContainer = videoRecordingContainer;
    this.videoRecordingDuration = videoRecordingDuration;
    this.videoUpdateHeader = videoUpdateHeader;
  }

  /**
   * Returns the exact view that was passed to bind; this is the view to give to the host, for
   * example through Activity.setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so the inflated root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static IaActivityVideoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it.
   */
  @NonNull
  public static IaActivityVideoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent but leaves attaching to the explicit addView below. The inflater therefore returns
    // the inflated layout root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.ia_activity_video_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a binding for root or throws if the layout lacks a required child.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every listed ID. Otherwise this fails with a
   * NullPointerException for a missing child, or with a ClassCastException for the wrong root
   * type, which is raised only after all lookups succeed.
   */
  @NonNull
  public static IaActivityVideoUpdateBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break happens, it still holds the ID that
      // failed. For example, if camera_view is found but gallery_button is not, the message names
      // gallery_button.
      id = R.id.camera_view;
      // findChildViewById searches the views below rootView and returns null instead of throwing
      // when the ID is absent. Its generic result is typed by the local variable, so a view of
      // another class under this ID fails with a ClassCastException at this assignment.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      ShapeableImageView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.recording_dot;
      ImageView recordingDot = ViewBindings.findChildViewById(rootView, id);
      if (recordingDot == null) {
        break missingId;
      }

      id = R.id.tutorial_dim_background;
      View tutorialDimBackground = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDimBackground == null) {
        break missingId;
      }

      id = R.id.update_bottom_navigation;
      SmartTabLayout updateBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (updateBottomNavigation == null) {
        break missingId;
      }

      id = R.id.update_capture_controls;
      ConstraintLayout updateCaptureControls = ViewBindings.findChildViewById(rootView, id);
      if (updateCaptureControls == null) {
        break missingId;
      }

      id = R.id.update_capture_pager;
      GFMViewPager updateCapturePager = ViewBindings.findChildViewById(rootView, id);
      if (updateCapturePager == null) {
        break missingId;
      }

      id = R.id.update_coordinator_layout;
      CoordinatorLayout updateCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.video_facing_button;
      AppCompatImageButton videoFacingButton = ViewBindings.findChildViewById(rootView, id);
      if (videoFacingButton == null) {
        break missingId;
      }

      id = R.id.video_flash_button;
      AppCompatImageButton videoFlashButton = ViewBindings.findChildViewById(rootView, id);
      if (videoFlashButton == null) {
        break missingId;
      }

      id = R.id.video_link_button;
      AppCompatImageButton videoLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkButton == null) {
        break missingId;
      }

      id = R.id.video_record_button;
      AppCompatImageButton videoRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordButton == null) {
        break missingId;
      }

      id = R.id.video_recording_container;
      LinearLayout videoRecordingContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingContainer == null) {
        break missingId;
      }

      id = R.id.video_recording_duration;
      MaterialTextView videoRecordingDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingDuration == null) {
        break missingId;
      }

      id = R.id.video_update_header;
      MaterialToolbar videoUpdateHeader = ViewBindings.findChildViewById(rootView, id);
      if (videoUpdateHeader == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeeded; the cast of rootView is the one
      // step here that can still fail.
      return new IaActivityVideoUpdateBinding((ConstraintLayout) rootView, cameraView,
          galleryButton, recordingDot, tutorialDimBackground, updateBottomNavigation,
          updateCaptureControls, updateCapturePager, updateCoordinatorLayout, videoFacingButton,
          videoFlashButton, videoLinkButton, videoRecordButton, videoRecordingContainer,
          videoRecordingDuration, videoUpdateHeader);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers either get every field non-null or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
