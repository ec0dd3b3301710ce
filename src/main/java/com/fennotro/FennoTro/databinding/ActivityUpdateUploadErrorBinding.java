/*
 * Binds the activity_update_upload_error layout, a ConstraintLayout root with two
 * MaterialTextViews and an ImageView. inflate builds the tree and passes it to bind. bind finds
 * the three children in order and either builds the binding or throws naming the first missing id.
 * No listeners or text are set here, so callers act on the public fields.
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

/**
 * Every field is final and non-null, because the only way to build an instance is through bind's
 * checks.
 */
public final class ActivityUpdateUploadErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView errorOccurredText;

  @NonNull
  public final MaterialTextView tryAgainCta;

  @NonNull
  public final ImageView uploadCancel;

  private ActivityUpdateUploadErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView errorOccurredText, @NonNull MaterialTextView tryAgainCta,
      @NonNull ImageView uploadCancel) {
    this.rootView = rootView;
    this.errorOccurredText = errorOccurredText;
    this.tryAgainCta = tryAgainCta;
    this.uploadCancel = uploadCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUploadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUploadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attaching is done separately by addView, so the
    // inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_update_upload_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUploadErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.error_occurred_text;
      MaterialTextView errorOccurredText = ViewBindings.findChildViewById(rootView, id);
      if (errorOccurredText == null) {
        break missingId;
      }

      id = R.id.try_again_cta;
      MaterialTextView tryAgainCta = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainCta == null) {
        break missingId;
      }

      // Checked last, so with upload_cancel and try_again_cta both absent, the exception names
      // try_again_cta.
      id = R.id.upload_cancel;
      ImageView uploadCancel = ViewBindings.findChildViewById(rootView, id);
      if (uploadCancel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches getRoot's return type and throws ClassCastException
      // for any other root.
      return new ActivityUpdateUploadErrorBinding((ConstraintLayout) rootView, errorOccurredText,
          tryAgainCta, uploadCancel);
    }
    // Converts the failing id to its full resource name, so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
