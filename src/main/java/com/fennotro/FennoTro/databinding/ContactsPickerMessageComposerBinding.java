/*
 * Binds the contacts_picker_message_composer layout: a LinearLayout root holding one required
 * TextInputEditText. bind finds that field by id and throws NullPointerException with its resource
 * name if it is absent; otherwise it builds the binding. The inflate overloads create the layout
 * and defer to bind.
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
import com.google.android.material.textfield.TextInputEditText;

public final class ContactsPickerMessageComposerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText contactPickerDescription;

  private ContactsPickerMessageComposerBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText contactPickerDescription) {
    this.rootView = rootView;
    this.contactPickerDescription = contactPickerDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsPickerMessageComposerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsPickerMessageComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView manually below means the returned root is
    // always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.contacts_picker_message_composer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsPickerMessageComposerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A single lookup, so any failure names contact_picker_description.
    missingId: {
      id = R.id.contact_picker_description;
      TextInputEditText contactPickerDescription = ViewBindings.findChildViewById(rootView, id);
      if (contactPickerDescription == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException otherwise.
      return new ContactsPickerMessageComposerBinding((LinearLayout) rootView,
          contactPickerDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
