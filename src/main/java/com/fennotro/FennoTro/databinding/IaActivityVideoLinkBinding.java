/*
 * Binds the video-link layout: a ConstraintLayout root with a toolbar header, a title, a text
 * input for the link, an error text and a submit button. Callers use inflate to create the tree or
 * bind for an existing one. bind resolves the five children by ID in a fixed order, leaves the
 * labelled block at the first miss and throws with that ID's resource name. The binding's fields
 * are final and set once in the constructor, so they stay tied to the view tree passed to bind.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class IaActivityVideoLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView videoLinkErrorText;

  @NonNull
  public final TextInputEditText videoLinkField;

  @NonNull
  public final MaterialToolbar videoLinkHeader;

  @NonNull
  public final MaterialButton videoLinkSubmitButton;

  @NonNull
  public final MaterialTextView videoLinkTitle;

  private IaActivityVideoLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView videoLinkErrorText,
      @NonNull TextInputEditText videoLinkField, @NonNull MaterialToolbar videoLinkHeader,
      @NonNull MaterialButton videoLinkSubmitButton,
      @NonNull MaterialTextView videoLinkTitle) {
    this.rootView = rootView;
    this.videoLinkErrorText = videoLinkErrorText;
    this.videoLinkField = videoLinkField;
    this.videoLinkHeader = videoLinkHeader;
    this.videoLinkSubmitButton = videoLinkSubmitButton;
    this.videoLinkTitle = videoLinkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaActivityVideoLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root gets no parent layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaActivityVideoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_activity_video_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaActivityVideoLinkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of field name rather than layout order, and the first
    // missing one decides which ID the exception reports.
    missingId: {
      id = R.id.video_link_error_text;
      MaterialTextView videoLinkErrorText = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkErrorText == null) {
        break missingId;
      }

      id = R.id.video_link_field;
      TextInputEditText videoLinkField = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkField == null) {
        break missingId;
      }

      id = R.id.video_link_header;
      MaterialToolbar videoLinkHeader = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkHeader == null) {
        break missingId;
      }

      id = R.id.video_link_submit_button;
      MaterialButton videoLinkSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkSubmitButton == null) {
        break missingId;
      }

      id = R.id.video_link_title;
      MaterialTextView videoLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so every field of the new binding is
      // non-null.
      return new IaActivityVideoLinkBinding((ConstraintLayout) rootView, videoLinkErrorText,
          videoLinkField, videoLinkHeader, videoLinkSubmitButton, videoLinkTitle);
    }
    // For example, with the submit button absent the block exits with id equal to
    // R.id.video_link_submit_button, and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
