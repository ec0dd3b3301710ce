/*
 * Binds the donor intro layout to typed references: a button, a logo image and two text views
 * under a FrameLayout root, with no included blocks. bind looks each one up by ID and throws a
 * NullPointerException naming the first missing one; otherwise the private constructor stores them
 * in final fields.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityDonorBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton getStarted;

  @NonNull
  public final ImageView introLogo;

  /**
   * Required like the others; bind stops at the first of the four views that is absent.
   */
  @NonNull
  public final MaterialTextView linkText;

  @NonNull
  public final MaterialTextView logoutButton;

  private ActivityDonorBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton getStarted,
      @NonNull ImageView introLogo, @NonNull MaterialTextView linkText,
      @NonNull MaterialTextView logoutButton) {
    this.rootView = rootView;
    this.getStarted = getStarted;
    this.introLogo = introLogo;
    this.linkText = linkText;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_donor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonorBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can report which view was missing.
    int id;
    missingId: {
      id = R.id.get_started;
      MaterialButton getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.intro_logo;
      ImageView introLogo = ViewBindings.findChildViewById(rootView, id);
      if (introLogo == null) {
        break missingId;
      }

      id = R.id.link_text;
      MaterialTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.logout_button;
      MaterialTextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all four lookups pass; any other root
      // type fails with ClassCastException.
      return new ActivityDonorBinding((FrameLayout) rootView, getStarted, introLogo, linkText,
          logoutButton);
    }
    // Example: if logout_button is absent, the first three lookups pass and the message names
    // id/logout_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
