/*
 * Binds the video_tutorial_one layout, whose ConstraintLayout root holds one slide image and two
 * slide text views, exposing them as typed final fields. The inflate overloads build the tree,
 * attach it to a parent only on request, and delegate to bind. bind looks up the image, the text
 * and then the title, returning a binding only when all three exist. Otherwise it throws with the
 * name of the first id not found.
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

public final class VideoTutorialOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tutorialSlideImage;

  @NonNull
  public final MaterialTextView tutorialSlideText;

  @NonNull
  public final MaterialTextView tutorialSlideTitle;

  /**
   * Private, so bind is the only path to an instance and has already resolved all three views.
   */
  private VideoTutorialOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tutorialSlideImage, @NonNull MaterialTextView tutorialSlideText,
      @NonNull MaterialTextView tutorialSlideTitle) {
    this.rootView = rootView;
    this.tutorialSlideImage = tutorialSlideImage;
    this.tutorialSlideText = tutorialSlideText;
    this.tutorialSlideTitle = tutorialSlideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTutorialOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTutorialOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only lends layout params; attachment is done separately on the next lines.
    View root = inflater.inflate(R.layout.video_tutorial_one, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTutorialOneBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run image, text, title; if text and title are both absent, the message names
      // tutorial_slide_text.
      id = R.id.tutorial_slide_image;
      ImageView tutorialSlideImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSlideImage == null) {
        break missingId;
      }

      id = R.id.tutorial_slide_text;
      MaterialTextView tutorialSlideText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSlideText == null) {
        break missingId;
      }

      id = R.id.tutorial_slide_title;
      MaterialTextView tutorialSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSlideTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new VideoTutorialOneBinding((ConstraintLayout) rootView, tutorialSlideImage,
          tutorialSlideText, tutorialSlideTitle);
    }
    // Reached only after a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
