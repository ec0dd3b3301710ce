/*
 * Holds typed references to the base URL settings layout: an edit field, a text view, an edit
 * section container and a save button, under a LinearLayout root. inflate builds the tree from
 * R.layout.base_url_config and passes it to bind. bind looks up the four children in order and
 * either returns the holder or throws, naming the first absent id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class BaseUrlConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText baseUrlEdit;

  @NonNull
  public final MaterialTextView baseUrlText;

  @NonNull
  public final LinearLayout editSection;

  @NonNull
  public final MaterialButton saveBaseUrl;

  private BaseUrlConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText baseUrlEdit, @NonNull MaterialTextView baseUrlText,
      @NonNull LinearLayout editSection, @NonNull MaterialButton saveBaseUrl) {
    this.rootView = rootView;
    this.baseUrlEdit = baseUrlEdit;
    this.baseUrlText = baseUrlText;
    this.editSection = editSection;
    this.saveBaseUrl = saveBaseUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUrlConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUrlConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_url_config, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUrlConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run base_url_edit, base_url_text, edit_section, save_base_url; with both
    // base_url_text and save_base_url absent, the error names base_url_text, because the block is
    // left at the first miss.
    missingId: {
      id = R.id.base_url_edit;
      TextInputEditText baseUrlEdit = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlEdit == null) {
        break missingId;
      }

      id = R.id.base_url_text;
      MaterialTextView baseUrlText = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlText == null) {
        break missingId;
      }

      id = R.id.edit_section;
      LinearLayout editSection = ViewBindings.findChildViewById(rootView, id);
      if (editSection == null) {
        break missingId;
      }

      id = R.id.save_base_url;
      MaterialButton saveBaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (saveBaseUrl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // four children were found.
      return new BaseUrlConfigBinding((LinearLayout) rootView, baseUrlEdit, baseUrlText, editSection,
          saveBaseUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
