/*
 * Binds the composer_view layout, whose LinearLayout root contains a photo button, an edit field,
 * an inner linear layout and a scroll view. Both inflate overloads create the tree detached and
 * pass the root to bind. bind resolves the four children by id in order and constructs the binding
 * only when all of them exist. The first missing id is reported by its resource name in a
 * NullPointerException.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class ComposerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPhotoButton;

  /**
   * findViewById is generic, so assigning its result to EditText performs a checked cast. A view
   * under this id that is some other TextView type throws ClassCastException in bind.
   */
  @NonNull
  public final EditText composerEditText;

  /**
   * This view is looked up by id, unlike the root, which comes straight from the rootView
   * argument.
   */
  @NonNull
  public final LinearLayout composerInputLinearLayout;

  @NonNull
  public final ScrollView composerScrollView;

  private ComposerViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPhotoButton,
      @NonNull EditText composerEditText, @NonNull LinearLayout composerInputLinearLayout,
      @NonNull ScrollView composerScrollView) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.composerEditText = composerEditText;
    this.composerInputLinearLayout = composerInputLinearLayout;
    this.composerScrollView = composerScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the inflated view and not parent. It is added to parent
    // only when the caller asks for that.
    View root = inflater.inflate(R.layout.composer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id pointing at the absent view.
      // For example, if composer_edit_text were missing, the block would stop after two lookups
      // and report that name.
      id = R.id.add_photo_button;
      ImageView addPhotoButton = rootView.findViewById(id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.composer_edit_text;
      EditText composerEditText = rootView.findViewById(id);
      if (composerEditText == null) {
        break missingId;
      }

      id = R.id.composer_input_linear_layout;
      LinearLayout composerInputLinearLayout = rootView.findViewById(id);
      if (composerInputLinearLayout == null) {
        break missingId;
      }

      id = R.id.composer_scroll_view;
      ScrollView composerScrollView = rootView.findViewById(id);
      if (composerScrollView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new ComposerViewBinding((LinearLayout) rootView, addPhotoButton, composerEditText,
          composerInputLinearLayout, composerScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
