/*
 * Binds the empty_signed_out_user_layout layout, a ConstraintLayout with an icon, a title, a
 * description, a MaterialButton and a text link. The inflate overloads create the tree with the
 * parent's layout params, attach it if asked and then call bind. bind looks up all five children
 * by id in a fixed order and builds the immutable binding, or throws for the first one it cannot
 * find.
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

public final class EmptySignedOutUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton emptySignedOutUserButton;

  @NonNull
  public final MaterialTextView emptySignedOutUserDescription;

  @NonNull
  public final ImageView emptySignedOutUserIcon;

  @NonNull
  public final MaterialTextView emptySignedOutUserTextLink;

  @NonNull
  public final MaterialTextView emptySignedOutUserTitle;

  private EmptySignedOutUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton emptySignedOutUserButton,
      @NonNull MaterialTextView emptySignedOutUserDescription,
      @NonNull ImageView emptySignedOutUserIcon,
      @NonNull MaterialTextView emptySignedOutUserTextLink,
      @NonNull MaterialTextView emptySignedOutUserTitle) {
    this.rootView = rootView;
    this.emptySignedOutUserButton = emptySignedOutUserButton;
    this.emptySignedOutUserDescription = emptySignedOutUserDescription;
    this.emptySignedOutUserIcon = emptySignedOutUserIcon;
    this.emptySignedOutUserTextLink = emptySignedOutUserTextLink;
    this.emptySignedOutUserTitle = emptySignedOutUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySignedOutUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySignedOutUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as this layout's top view. With true, inflate would return parent,
    // and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.empty_signed_out_user_layout, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySignedOutUserLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks run in field order: button, description, icon, text link, title. If description and
      // title are both absent, the error names empty_signed_out_user_description.
      id = R.id.empty_signed_out_user_button;
      MaterialButton emptySignedOutUserButton = ViewBindings.findChildViewById(rootView, id);
      if (emptySignedOutUserButton == null) {
        break missingId;
      }

      id = R.id.empty_signed_out_user_description;
      MaterialTextView emptySignedOutUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptySignedOutUserDescription == null) {
        break missingId;
      }

      id = R.id.empty_signed_out_user_icon;
      // The view with empty_signed_out_user_icon needs only to be an ImageView, so any ImageView
      // subclass passes the generic cast.
      ImageView emptySignedOutUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptySignedOutUserIcon == null) {
        break missingId;
      }

      id = R.id.empty_signed_out_user_text_link;
      MaterialTextView emptySignedOutUserTextLink = ViewBindings.findChildViewById(rootView, id);
      if (emptySignedOutUserTextLink == null) {
        break missingId;
      }

      id = R.id.empty_signed_out_user_title;
      MaterialTextView emptySignedOutUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySignedOutUserTitle == null) {
        break missingId;
      }

      // All five children are found before the root is cast, so a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new EmptySignedOutUserLayoutBinding((ConstraintLayout) rootView,
          emptySignedOutUserButton, emptySignedOutUserDescription, emptySignedOutUserIcon,
          emptySignedOutUserTextLink, emptySignedOutUserTitle);
    }
    // Reached only by a break, with id set to the lookup that returned null. Its resource name
    // makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
