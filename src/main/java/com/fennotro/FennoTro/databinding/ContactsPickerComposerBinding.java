/*
 * Wraps the contacts_picker_composer layout: a ConstraintLayout root holding a divider view, a
 * label and a GFMLatoMultiAutoCompleteTextView for recipients. bind resolves the three children by
 * id, with a cast in between that exposes the root as toLineLayout, and throws with the first
 * missing id's name. inflate creates the layout and routes it through bind.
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
import com.FennoTro.FennoTro.controls.GFMLatoMultiAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

public final class ContactsPickerComposerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final MaterialTextView toLabel;

  @NonNull
  public final ConstraintLayout toLineLayout;

  @NonNull
  public final GFMLatoMultiAutoCompleteTextView toLineRecipientsAutoCompleteTextView;

  private ContactsPickerComposerBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull MaterialTextView toLabel, @NonNull ConstraintLayout toLineLayout,
      @NonNull GFMLatoMultiAutoCompleteTextView toLineRecipientsAutoCompleteTextView) {
    this.rootView = rootView;
    this.line = line;
    this.toLabel = toLabel;
    this.toLineLayout = toLineLayout;
    this.toLineRecipientsAutoCompleteTextView = toLineRecipientsAutoCompleteTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsPickerComposerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsPickerComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done below, so bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.contacts_picker_composer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsPickerComposerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so a break always leaves the id of the view just not
    // found.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.to_label;
      MaterialTextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds to_label's id. That does no harm: no break can
      // occur at this step, and id is reassigned before the next search.
      ConstraintLayout toLineLayout = (ConstraintLayout) rootView;

      // The recipients field is checked last. If it alone is missing, the message names
      // to_line_recipients_auto_complete_text_view.
      id = R.id.to_line_recipients_auto_complete_text_view;
      GFMLatoMultiAutoCompleteTextView toLineRecipientsAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (toLineRecipientsAutoCompleteTextView == null) {
        break missingId;
      }

      // rootView and toLineLayout are the same ConstraintLayout, so getRoot and the field give the
      // same view.
      return new ContactsPickerComposerBinding((ConstraintLayout) rootView, line, toLabel,
          toLineLayout, toLineRecipientsAutoCompleteTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
