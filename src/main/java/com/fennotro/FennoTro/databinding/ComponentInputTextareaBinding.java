/*
 * Binds the textarea input layout into typed references to its edit field, custom hint layout and
 * label, all under a ConstraintLayout root. The fields and the ids looked up are identical to
 * those of the single-line input binding; only the inflated layout resource differs, so code can
 * use the same field names with either one. Any missing child makes bind throw with that child's
 * name.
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

public final class ComponentInputTextareaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inputEditTextComponent;

  @NonNull
  public final CustomTextInputLayoutComponent inputHintComponent;

  @NonNull
  public final MaterialTextView inputLabelButton;

  private ComponentInputTextareaBinding(@NonNull ConstraintLayout rootView,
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
  public static ComponentInputTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInputTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view it returns is the textarea layout's root and
    // not the parent. addView then attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.component_input_textarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInputTextareaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so if the hint layout is absent, for example, the
      // exception names input_hint_component rather than the field checked before it.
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

      // The root cast is done last, so a root of the wrong type surfaces as ClassCastException
      // only when all three children exist.
      return new ComponentInputTextareaBinding((ConstraintLayout) rootView, inputEditTextComponent,
          inputHintComponent, inputLabelButton);
    }
    // Runs only after a break, turning the failing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
