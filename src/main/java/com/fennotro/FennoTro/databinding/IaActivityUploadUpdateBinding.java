/*
 * Binds the upload-update layout, a ConstraintLayout root with an error image, a posting text, a
 * progress spinner and a cancel image. inflate builds the tree and delegates to bind, which finds
 * the four children by ID in the order they are declared and throws a NullPointerException naming
 * the first one missing. A binding is built only when all four exist.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class IaActivityUploadUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView updateError;

  @NonNull
  public final MaterialTextView updatePostingText;

  @NonNull
  public final ProgressBar updateProgressSpinner;

  @NonNull
  public final ImageView uploadCancel;

  private IaActivityUploadUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView updateError, @NonNull MaterialTextView updatePostingText,
      @NonNull ProgressBar updateProgressSpinner, @NonNull ImageView uploadCancel) {
    this.rootView = rootView;
    this.updateError = updateError;
    this.updatePostingText = updatePostingText;
    this.updateProgressSpinner = updateProgressSpinner;
    this.uploadCancel = uploadCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaActivityUploadUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaActivityUploadUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so a given parent only supplies layout params; attachToParent
    // true needs a non-null parent, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.ia_activity_upload_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaActivityUploadUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id is the ID that was not found.
    missingId: {
      id = R.id.update_error;
      ImageView updateError = ViewBindings.findChildViewById(rootView, id);
      if (updateError == null) {
        break missingId;
      }

      id = R.id.update_posting_text;
      MaterialTextView updatePostingText = ViewBindings.findChildViewById(rootView, id);
      if (updatePostingText == null) {
        break missingId;
      }

      id = R.id.update_progress_spinner;
      ProgressBar updateProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressSpinner == null) {
        break missingId;
      }

      id = R.id.upload_cancel;
      ImageView uploadCancel = ViewBindings.findChildViewById(rootView, id);
      if (uploadCancel == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException here even after all four lookups have passed.
      return new IaActivityUploadUpdateBinding((ConstraintLayout) rootView, updateError,
          updatePostingText, updateProgressSpinner, uploadCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
