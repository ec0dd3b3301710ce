/*
 * Binds the tutorial dialog layout: one slide's image, title and text, plus a primary button and a
 * secondary text action. inflate builds the tree, and bind looks up these five children by id and
 * wraps them with the root ConstraintLayout in an immutable holder. A missing child stops binding
 * with a NullPointerException naming its id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class IaLayoutTutorialDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The primary action is a MaterialButton, while the secondary action is a plain
   * MaterialTextView. This class attaches no click handling to either.
   */
  @NonNull
  public final MaterialButton tutorialPrimaryAction;

  @NonNull
  public final MaterialTextView tutorialSecondaryAction;

  @NonNull
  public final ImageView tutorialSlideImage;

  @NonNull
  public final MaterialTextView tutorialSlideText;

  @NonNull
  public final MaterialTextView tutorialSlideTitle;

  /**
   * Private, so instances only come from bind once all five children were found.
   */
  private IaLayoutTutorialDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton tutorialPrimaryAction,
      @NonNull MaterialTextView tutorialSecondaryAction, @NonNull ImageView tutorialSlideImage,
      @NonNull MaterialTextView tutorialSlideText,
      @NonNull MaterialTextView tutorialSlideTitle) {
    this.rootView = rootView;
    this.tutorialPrimaryAction = tutorialPrimaryAction;
    this.tutorialSecondaryAction = tutorialSecondaryAction;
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
  public static IaLayoutTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. When attachToParent
    // is true the view is added by hand, which fails if parent is null.
    View root = inflater.inflate(R.layout.ia_layout_tutorial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutTutorialDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. For
    // example, if tutorial_slide_image is absent, the first two lookups have passed and id is
    // R.id.tutorial_slide_image when the block exits.
    missingId: {
      id = R.id.tutorial_primary_action;
      MaterialButton tutorialPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPrimaryAction == null) {
        break missingId;
      }

      id = R.id.tutorial_secondary_action;
      MaterialTextView tutorialSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSecondaryAction == null) {
        break missingId;
      }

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

      // The root is cast only after every lookup succeeds, so a missing child is reported ahead of
      // a wrong root type.
      return new IaLayoutTutorialDialogBinding((ConstraintLayout) rootView,
          tutorialPrimaryAction, tutorialSecondaryAction, tutorialSlideImage, tutorialSlideText,
          tutorialSlideTitle);
    }
    // Only reached by a break. The int id is turned into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
