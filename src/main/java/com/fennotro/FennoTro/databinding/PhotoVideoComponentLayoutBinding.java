package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PhotoVideoComponentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIcPlay;

  @NonNull
  public final ImageView backgroundPlay;

  @NonNull
  public final ConstraintLayout buttonPlayVideo;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final MaterialTextView listenerView;

  @NonNull
  public final ShapeableImageView photoVideo;

  /**
   * Refers to the same view as rootView, since the root of the layout is this ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout photoVideoComponentLayout;

  @NonNull
  public final ConstraintLayout photoVideoPlace;

  @NonNull
  public final FrameLayout youtubePlayerLayout;

  private PhotoVideoComponentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIcPlay, @NonNull ImageView backgroundPlay,
      @NonNull ConstraintLayout buttonPlayVideo, @NonNull CardView imageLayout,
      @NonNull MaterialTextView listenerView, @NonNull ShapeableImageView photoVideo,
      @NonNull ConstraintLayout photoVideoComponentLayout,
      @NonNull ConstraintLayout photoVideoPlace, @NonNull FrameLayout youtubePlayerLayout) {
    this.rootView = rootView;
    this.backgroundIcPlay = backgroundIcPlay;
    this.backgroundPlay = backgroundPlay;
    this.buttonPlayVideo = buttonPlayVideo;
    this.imageLayout = imageLayout;
    this.listenerView = listenerView;
    this.photoVideo = photoVideo;
    this.photoVideoComponentLayout = photoVideoComponentLayout;
    this.photoVideoPlace = photoVideoPlace;
    this.youtubePlayerLayout = youtubePlayerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoVideoComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoVideoComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params matching that
    // parent and returns the root rather than the parent. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.photo_video_component_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoVideoComponentLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies exactly which child was
    // missing.
    int id;
    // Lookup order only affects the error message. For example, if background_ic_play is found but
    // background_play is not, the block exits at the second check, and the exception names
    // background_play even if later children are also absent.
    missingId: {
      id = R.id.background_ic_play;
      ImageView backgroundIcPlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIcPlay == null) {
        break missingId;
      }

      id = R.id.background_play;
      ImageView backgroundPlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPlay == null) {
        break missingId;
      }

      id = R.id.button_play_video;
      ConstraintLayout buttonPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayVideo == null) {
        break missingId;
      }

      id = R.id.image_layout;
      CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.listener_view;
      MaterialTextView listenerView = ViewBindings.findChildViewById(rootView, id);
      if (listenerView == null) {
        break missingId;
      }

      id = R.id.photo_video;
      ShapeableImageView photoVideo = ViewBindings.findChildViewById(rootView, id);
      if (photoVideo == null) {
        break missingId;
      }

      // The root is this view itself, so it is cast rather than searched for. If the layout's root
      // were some other type, this cast would throw ClassCastException before the remaining
      // lookups run.
      ConstraintLayout photoVideoComponentLayout = (ConstraintLayout) rootView;

      id = R.id.photo_video_place;
      ConstraintLayout photoVideoPlace = ViewBindings.findChildViewById(rootView, id);
      if (photoVideoPlace == null) {
        break missingId;
      }

      id = R.id.youtube_player_layout;
      FrameLayout youtubePlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The root cast is repeated for the private
      // rootView field.
      return new PhotoVideoComponentLayoutBinding((ConstraintLayout) rootView, backgroundIcPlay,
          backgroundPlay, buttonPlayVideo, imageLayout, listenerView, photoVideo,
          photoVideoComponentLayout, photoVideoPlace, youtubePlayerLayout);
    }
    // getResourceName turns the numeric id into its full package-qualified name, so the message
    // reads as the layout's id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
