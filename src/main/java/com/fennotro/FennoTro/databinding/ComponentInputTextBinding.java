/*
 * Binds the single-line input layout into typed references: a ConstraintLayout root holding a text
 * input field, a custom input layout used for the hint, and a label text view. inflate always
 * leads to bind, which checks all three children by id and throws on the first one missing. As a
 * result, a built instance always holds non-null views.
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
import com.FennoTro.FennoTro.components.CustomTextInputLayoutComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ComponentInputTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inputEditTextComponent;

  @NonNull
  public final CustomTextInputLayoutComponent inputHintComponent;

  @NonNull
  public final MaterialTextView inputLabelButton;

  private ComponentInputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inputEditTextComponent,
      @NonNull CustomTextInputLayoutComponent inputHintComponent,
      @NonNull MaterialTextView inputLabelButton) {
    this.rootView = rootView;
    this.inputEditTextComponent = inputEditTextComponent;
    this.inputHintComponent = inputHintComponent;
    this.inputLabelButton = inputLabelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without letting the inflater attach, so root is this layout's own top view.
    // Attachment is done by addView only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.component_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInputTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Writing the id before each lookup lets a break carry the id of the missing view. Because
      // the checks run in order, the edit text is reported before the hint layout or the label.
      id = R.id.input_edit_text_component;
      TextInputEditText inputEditTextComponent = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextComponent == null) {
        break missingId;
      }

      id = R.id.input_hint_component;
      CustomTextInputLayoutComponent inputHintComponent = ViewBindings.findChildViewById(rootView, id);
      if (inputHintComponent == null) {
        break missingId;
      }

      id = R.id.input_label_button;
      MaterialTextView inputLabelButton = ViewBindings.findChildViewById(rootView, id);
      if (inputLabelButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, but only after all
      // three children have been found.
      return new ComponentInputTextBinding((ConstraintLayout) rootView, inputEditTextComponent,
          inputHintComponent, inputLabelButton);
    }
    // Reached only by a break. The message uses the readable resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
