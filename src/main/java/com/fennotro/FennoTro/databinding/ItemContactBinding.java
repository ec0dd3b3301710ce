/*
 * Binds the item_contact layout to typed references: the ConstraintLayout root, held privately as
 * rootView and publicly as itemContact, plus seven child views. The children are text views for
 * name, email, initials and a label letter, a checked image, and two LinearLayouts for background
 * and selection. inflate builds the tree and hands its root to bind. bind casts the root first,
 * then looks up each child by id and calls the private constructor only when all are found, so a
 * binding never holds a null field.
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
import com.google.android.material.textview.MaterialTextView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout itemContact;

  @NonNull
  public final MaterialTextView itemContactEmail;

  @NonNull
  public final ImageView itemContactImageChecked;

  @NonNull
  public final MaterialTextView itemContactInit;

  @NonNull
  public final MaterialTextView itemContactLabelLetter;

  @NonNull
  public final LinearLayout itemContactLayoutBackground;

  @NonNull
  public final LinearLayout itemContactLayoutSelectable;

  @NonNull
  public final MaterialTextView itemContactName;

  private ItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContact, @NonNull MaterialTextView itemContactEmail,
      @NonNull ImageView itemContactImageChecked, @NonNull MaterialTextView itemContactInit,
      @NonNull MaterialTextView itemContactLabelLetter,
      @NonNull LinearLayout itemContactLayoutBackground,
      @NonNull LinearLayout itemContactLayoutSelectable, @NonNull MaterialTextView itemContactName) {
    this.rootView = rootView;
    this.itemContact = itemContact;
    this.itemContactEmail = itemContactEmail;
    this.itemContactImageChecked = itemContactImageChecked;
    this.itemContactInit = itemContactInit;
    this.itemContactLabelLetter = itemContactLabelLetter;
    this.itemContactLayoutBackground = itemContactLayoutBackground;
    this.itemContactLayoutSelectable = itemContactLayoutSelectable;
    this.itemContactName = itemContactName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params for the root, while attaching is done separately so the root
    // itself is returned. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    ConstraintLayout itemContact = (ConstraintLayout) rootView;

    // The cast just above runs before any lookup, so a root that is not a ConstraintLayout fails
    // with ClassCastException even if every child exists.
    int id;
    missingId: {
      // Lookups go in alphabetical field order, email first and name last. id is updated before
      // each one, so a break leaves it naming the first missing view, for example
      // item_contact_init when email and the checked image are present but init is not.
      id = R.id.item_contact_email;
      MaterialTextView itemContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemContactEmail == null) {
        break missingId;
      }

      id = R.id.item_contact_image_checked;
      ImageView itemContactImageChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemContactImageChecked == null) {
        break missingId;
      }

      id = R.id.item_contact_init;
      MaterialTextView itemContactInit = ViewBindings.findChildViewById(rootView, id);
      if (itemContactInit == null) {
        break missingId;
      }

      id = R.id.item_contact_label_letter;
      MaterialTextView itemContactLabelLetter = ViewBindings.findChildViewById(rootView, id);
      if (itemContactLabelLetter == null) {
        break missingId;
      }

      id = R.id.item_contact_layout_background;
      LinearLayout itemContactLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemContactLayoutBackground == null) {
        break missingId;
      }

      id = R.id.item_contact_layout_selectable;
      LinearLayout itemContactLayoutSelectable = ViewBindings.findChildViewById(rootView, id);
      if (itemContactLayoutSelectable == null) {
        break missingId;
      }

      id = R.id.item_contact_name;
      MaterialTextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups return non-null, so every field is set.
      return new ItemContactBinding((ConstraintLayout) rootView, itemContact, itemContactEmail,
          itemContactImageChecked, itemContactInit, itemContactLabelLetter,
          itemContactLayoutBackground, itemContactLayoutSelectable, itemContactName);
    }
    // Turns the stored id into its full resource name, such as package:id/item_contact_name, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
