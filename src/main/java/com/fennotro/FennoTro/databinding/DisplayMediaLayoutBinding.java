/*
 * Binds the display_media_layout tree, rooted at a ConstraintLayout, to typed fields for its
 * caption editor, overlay, play button, video view, toolbar and wrapper views. Three fields are
 * bindings for included photo layouts. Each is built by passing the found subview to that class's
 * own bind, so one call resolves the nested trees as well. Lookups run in a fixed order inside a
 * labeled block, and the first absent ID ends the walk with a NullPointerException that names it.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMEditText;
import com.google.android.material.appbar.MaterialToolbar;

public final class DisplayMediaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View addAStoryEdittextView;

  @NonNull
  public final GFMEditText captionText;

  @NonNull
  public final View displayMediaOverlay;

  @NonNull
  public final MultiPhotoLayoutBinding multiPhotoLayout;

  /**
   * Refers to the same object as rootView. updateCoordinatorLayout is a different ConstraintLayout
   * that is found by ID.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView playButtonVideo;

  @NonNull
  public final SinglePhotoLayoutBinding singlePhotoLayout;

  @NonNull
  public final TwoPhotosLayoutBinding twoPhotosLayout;

  @NonNull
  public final ConstraintLayout updateCoordinatorLayout;

  @NonNull
  public final LinearLayout videoPreview;

  @NonNull
  public final MaterialToolbar videoUpdateHeader;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout ytVideoWrapper;

  private DisplayMediaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addAStoryEdittextView, @NonNull GFMEditText captionText,
      @NonNull View displayMediaOverlay, @NonNull MultiPhotoLayoutBinding multiPhotoLayout,
      @NonNull ConstraintLayout parentLayout, @NonNull ImageView playButtonVideo,
      @NonNull SinglePhotoLayoutBinding singlePhotoLayout,
      @NonNull TwoPhotosLayoutBinding twoPhotosLayout,
      @NonNull ConstraintLayout updateCoordinatorLayout, @NonNull LinearLayout videoPreview,
      @NonNull MaterialToolbar videoUpdateHeader, @NonNull VideoView videoView,
      @NonNull FrameLayout ytVideoWrapper) {
    this.rootView = rootView;
    this.addAStoryEdittextView = addAStoryEdittextView;
    this.captionText = captionText;
    this.displayMediaOverlay = displayMediaOverlay;
    this.multiPhotoLayout = multiPhotoLayout;
    this.parentLayout = parentLayout;
    this.playButtonVideo = playButtonVideo;
    this.singlePhotoLayout = singlePhotoLayout;
    this.twoPhotosLayout = twoPhotosLayout;
    this.updateCoordinatorLayout = updateCoordinatorLayout;
    this.videoPreview = videoPreview;
    this.videoUpdateHeader = videoUpdateHeader;
    this.videoView = videoView;
    this.ytVideoWrapper = ytVideoWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added manually when requested, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.display_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayMediaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it names the view that failed. For example,
    // if play_button_video is absent, the first four lookups succeed and the message ends with
    // that ID's resource name.
    missingId: {
      id = R.id.add_a_story_edittext_view;
      View addAStoryEdittextView = ViewBindings.findChildViewById(rootView, id);
      if (addAStoryEdittextView == null) {
        break missingId;
      }

      id = R.id.caption_text;
      GFMEditText captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.display_media_overlay;
      View displayMediaOverlay = ViewBindings.findChildViewById(rootView, id);
      if (displayMediaOverlay == null) {
        break missingId;
      }

      id = R.id.multi_photo_layout;
      View multiPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiPhotoLayout == null) {
        break missingId;
      }
      // The include's own children are resolved by MultiPhotoLayoutBinding.bind. Anything that
      // call throws is not caught here, so it propagates directly instead of going through this
      // block's error path.
      MultiPhotoLayoutBinding binding_multiPhotoLayout = MultiPhotoLayoutBinding.bind(multiPhotoLayout);

      // The root must be a ConstraintLayout. This cast runs after the multi_photo_layout lookup,
      // so an absent ID earlier in the order is reported before a wrong root type.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.play_button_video;
      ImageView playButtonVideo = ViewBindings.findChildViewById(rootView, id);
      if (playButtonVideo == null) {
        break missingId;
      }

      id = R.id.single_photo_layout;
      View singlePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (singlePhotoLayout == null) {
        break missingId;
      }
      // Same delegation as for the multi-photo include, here for the single-photo subview.
      SinglePhotoLayoutBinding binding_singlePhotoLayout = SinglePhotoLayoutBinding.bind(singlePhotoLayout);

      id = R.id.two_photos_layout;
      View twoPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoPhotosLayout == null) {
        break missingId;
      }
      // Same delegation again, here for the two-photo subview.
      TwoPhotosLayoutBinding binding_twoPhotosLayout = TwoPhotosLayoutBinding.bind(twoPhotosLayout);

      id = R.id.update_coordinator_layout;
      ConstraintLayout updateCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.video_preview;
      LinearLayout videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.video_update_header;
      MaterialToolbar videoUpdateHeader = ViewBindings.findChildViewById(rootView, id);
      if (videoUpdateHeader == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.yt_video_wrapper;
      FrameLayout ytVideoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ytVideoWrapper == null) {
        break missingId;
      }

      // Every local is non-null at this point, because each lookup that returned null left the
      // block.
      return new DisplayMediaLayoutBinding((ConstraintLayout) rootView, addAStoryEdittextView,
          captionText, displayMediaOverlay, binding_multiPhotoLayout, parentLayout, playButtonVideo,
          binding_singlePhotoLayout, binding_twoPhotosLayout, updateCoordinatorLayout, videoPreview,
          videoUpdateHeader, videoView, ytVideoWrapper);
    }
    // getResourceName turns the numeric ID into its package:type/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
