/*
 * Binds the item_chip_choice layout, whose whole content is one Chip at the root, so the binding
 * holds no field beyond the root and getRoot returns it typed as Chip. inflate creates the chip,
 * and bind checks it and casts it.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.google.android.material.chip.Chip;

public final class ItemChipChoiceBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemChipChoiceBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done separately so that the Chip itself is
    // returned.
    View root = inflater.inflate(R.layout.item_chip_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipChoiceBinding bind(@NonNull View rootView) {
    // A null view throws here with the message rootView rather than yielding a binding whose root
    // is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than Chip throws ClassCastException.
    return new ItemChipChoiceBinding((Chip) rootView);
  }
}
