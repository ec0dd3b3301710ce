/*
 * Holds typed references to the insert-a-link layout: a close icon, two link text components, an
 * upload button and three text views under a ConstraintLayout root. inflate builds the layout
 * without letting the inflater attach it, optionally adds it to a parent, and passes it to bind.
 * bind looks up all seven children in a fixed order and throws with the resource name of the first
 * one missing. Otherwise it creates the instance through the private constructor, so no field is
 * ever null.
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
import com.FennoTro.FennoTro.components.InsertLinkTextComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ComponentInsertALinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * dialogLink and dialogLinkText share a type but come from the separate ids dialog_link and
   * dialog_link_text, so they are two distinct views.
   */
  @NonNull
  public final InsertLinkTextComponent dialogLink;

  @NonNull
  public final InsertLinkTextComponent dialogLinkText;

  @NonNull
  public final MaterialButton dialogUploadButton;

  @NonNull
  public final MaterialTextView dialogVideoTitle;

  @NonNull
  public final MaterialTextView insertLinkText;

  @NonNull
  public final MaterialTextView insertTitleText;

  private ComponentInsertALinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull InsertLinkTextComponent dialogLink,
      @NonNull InsertLinkTextComponent dialogLinkText,
      @NonNull MaterialButton dialogUploadButton,
      @NonNull MaterialTextView dialogVideoTitle,
      @NonNull MaterialTextView insertLinkText,
      @NonNull MaterialTextView insertTitleText) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogLink = dialogLink;
    this.dialogLinkText = dialogLinkText;
    this.dialogUploadButton = dialogUploadButton;
    this.dialogVideoTitle = dialogVideoTitle;
    this.insertLinkText = insertLinkText;
    this.insertTitleText = insertTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInsertALinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInsertALinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs.
    // Attaching is then done with addView, and only a non-null parent can be used when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.component_insert_a_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInsertALinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is saved before each search so a break reports exactly which view was not found.
      // For example, if the close icon and both link components exist but the upload button does
      // not, the message names dialog_upload_button.
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_link;
      InsertLinkTextComponent dialogLink = ViewBindings.findChildViewById(rootView, id);
      if (dialogLink == null) {
        break missingId;
      }

      id = R.id.dialog_link_text;
      InsertLinkTextComponent dialogLinkText = ViewBindings.findChildViewById(rootView, id);
      if (dialogLinkText == null) {
        break missingId;
      }

      id = R.id.dialog_upload_button;
      MaterialButton dialogUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogUploadButton == null) {
        break missingId;
      }

      id = R.id.dialog_video_title;
      MaterialTextView dialogVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogVideoTitle == null) {
        break missingId;
      }

      id = R.id.insert_link_text;
      MaterialTextView insertLinkText = ViewBindings.findChildViewById(rootView, id);
      if (insertLinkText == null) {
        break missingId;
      }

      id = R.id.insert_title_text;
      MaterialTextView insertTitleText = ViewBindings.findChildViewById(rootView, id);
      if (insertTitleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ComponentInsertALinkBinding((ConstraintLayout) rootView, dialogClose, dialogLink,
          dialogLinkText, dialogUploadButton, dialogVideoTitle, insertLinkText, insertTitleText);
    }
    // Only a break leads here. The id is converted to its resource name so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
