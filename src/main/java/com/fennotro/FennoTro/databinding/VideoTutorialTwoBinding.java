/*
 * Binds the video_tutorial_two layout, whose ConstraintLayout root contains a slide image and a
 * slide title, and exposes them as typed fields. Either inflate overload creates the tree and
 * passes its root to bind. bind finds both children by id among the root's descendants and throws
 * naming the first one missing. The ids match two of those bound by VideoTutorialOneBinding, but
 * each lookup searches only the tree passed in, so the two layouts do not interfere.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class VideoTutorialTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tutorialSlideImage;

  @NonNull
  public final MaterialTextView tutorialSlideTitle;

  /**
   * Private, so an instance is created only after bind has found both views.
   */
  private VideoTutorialTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tutorialSlideImage, @NonNull MaterialTextView tutorialSlideTitle) {
    this.rootView = rootView;
    this.tutorialSlideImage = tutorialSlideImage;
    this.tutorialSlideTitle = tutorialSlideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTutorialTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTutorialTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that any attachment goes through addView below, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.video_tutorial_two, parent, false);
    if (attachToParent) {
      // Throws here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTutorialTwoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tutorial_slide_image;
      // The image is checked first, so when both views are absent the error names
      // tutorial_slide_image.
      ImageView tutorialSlideImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSlideImage == null) {
        break missingId;
      }

      id = R.id.tutorial_slide_title;
      MaterialTextView tutorialSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSlideTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new VideoTutorialTwoBinding((ConstraintLayout) rootView, tutorialSlideImage,
          tutorialSlideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
