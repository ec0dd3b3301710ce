/*
 * Gives typed access to the edit_feature_media_option_component layout: a ConstraintLayout root
 * that is exposed again as optionContainer, a TextView and a plain View. bind looks up the two
 * children by id and builds the instance, throwing a NullPointerException that names the first
 * missing one.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class EditFeatureMediaOptionComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView option;

  @NonNull
  public final ConstraintLayout optionContainer;

  @NonNull
  public final View view;

  private EditFeatureMediaOptionComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView option, @NonNull ConstraintLayout optionContainer, @NonNull View view) {
    this.rootView = rootView;
    this.option = option;
    this.optionContainer = optionContainer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFeatureMediaOptionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFeatureMediaOptionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind sees the layout's root; attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.edit_feature_media_option_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFeatureMediaOptionComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.option;
      TextView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      // The root is reused as a field without a lookup; a root that is not a ConstraintLayout
      // throws ClassCastException, but only after option was found.
      ConstraintLayout optionContainer = (ConstraintLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new EditFeatureMediaOptionComponentBinding((ConstraintLayout) rootView, option,
          optionContainer, view);
    }
    // id holds R.id.option or R.id.view, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
