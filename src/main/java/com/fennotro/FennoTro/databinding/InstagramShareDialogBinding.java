/*
 * Binds the instagram_share_dialog layout, whose root is a ConstraintLayout, to six typed child
 * views: a Lottie close animation, a logo, a title, a link inside its own LinearLayout, and a
 * share button. inflate builds the view tree and passes the root to bind. bind finds every child
 * by id and only then calls the private constructor, so an instance never holds a null field. The
 * references are final and point into the tree that was passed in, so holding a binding keeps that
 * whole tree reachable.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public final class InstagramShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LottieAnimationView, so the dialog_close element must be that type or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView dialogClose;

  @NonNull
  public final MaterialTextView dialogShareButton;

  @NonNull
  public final LinearLayout dialogShareLayoutLink;

  @NonNull
  public final MaterialTextView dialogShareLink;

  @NonNull
  public final ImageView dialogShareLogo;

  @NonNull
  public final MaterialTextView dialogShareTitle;

  private InstagramShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView dialogClose, @NonNull MaterialTextView dialogShareButton,
      @NonNull LinearLayout dialogShareLayoutLink, @NonNull MaterialTextView dialogShareLink,
      @NonNull ImageView dialogShareLogo, @NonNull MaterialTextView dialogShareTitle) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogShareButton = dialogShareButton;
    this.dialogShareLayoutLink = dialogShareLayoutLink;
    this.dialogShareLink = dialogShareLink;
    this.dialogShareLogo = dialogShareLogo;
    this.dialogShareTitle = dialogShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstagramShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstagramShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take its layout params from parent while the
    // call still returns the root itself. The root is then added by hand only when requested, and
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.instagram_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstagramShareDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Views are looked up in a fixed order: close, button, link layout, link, logo, title. id
    // always holds the view being tried, so after a break it names the first one not found, for
    // example dialog_share_link when the link text and every later view are missing.
    missingId: {
      id = R.id.dialog_close;
      LottieAnimationView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_share_button;
      MaterialTextView dialogShareButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareButton == null) {
        break missingId;
      }

      id = R.id.dialog_share_layout_link;
      LinearLayout dialogShareLayoutLink = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareLayoutLink == null) {
        break missingId;
      }

      id = R.id.dialog_share_link;
      MaterialTextView dialogShareLink = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareLink == null) {
        break missingId;
      }

      id = R.id.dialog_share_logo;
      ImageView dialogShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareLogo == null) {
        break missingId;
      }

      id = R.id.dialog_share_title;
      MaterialTextView dialogShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareTitle == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed, and the cast fails if the root is
      // not a ConstraintLayout.
      return new InstagramShareDialogBinding((ConstraintLayout) rootView, dialogClose,
          dialogShareButton, dialogShareLayoutLink, dialogShareLink, dialogShareLogo,
          dialogShareTitle);
    }
    // Resolves the int id to its resource name so the exception names the view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
