/*
 * Binds the charity alert layout, a FrameLayout holding a checkbox, a close ImageView and a
 * continue Button, to typed fields. inflate inflates the layout detached, adds it to parent only
 * on request and then calls bind. bind resolves the three children by id and returns them with the
 * root, or throws a NullPointerException naming the first id it cannot find.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class LayoutCharityAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AppCompatCheckBox rather than the platform CheckBox, so the layout must supply that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button continueButton;

  private LayoutCharityAlertBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ImageView close,
      @NonNull Button continueButton) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.close = close;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCharityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCharityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_charity_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCharityAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      AppCompatCheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        id = R.id.checkbox;
        break missingId;
      }

      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }

      Button continueButton = rootView.findViewById(R.id.continue_button);
      if (continueButton == null) {
        id = R.id.continue_button;
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children were found, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-view message.
      return new LayoutCharityAlertBinding((FrameLayout) rootView, checkbox, close, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
