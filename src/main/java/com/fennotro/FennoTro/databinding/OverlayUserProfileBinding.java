/*
 * Binds the overlay_user_profile layout, a ConstraintLayout root with two MaterialTextViews
 * (timeStamp, userName) and an ImageView (userProfileImage). Callers either go through inflate,
 * which builds the views and forwards the root to bind, or call bind directly on an existing view.
 * bind resolves the three children in order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing ID.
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
import com.google.android.material.textview.MaterialTextView;

public final class OverlayUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView timeStamp;

  @NonNull
  public final MaterialTextView userName;

  @NonNull
  public final ImageView userProfileImage;

  private OverlayUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView timeStamp, @NonNull MaterialTextView userName,
      @NonNull ImageView userProfileImage) {
    this.rootView = rootView;
    this.timeStamp = timeStamp;
    this.userName = userName;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_user_profile, parent, false);
    // With attachToParent true, parent must be non-null even though it is marked Nullable; the
    // single-argument overload always passes false and a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayUserProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timeStamp;
      MaterialTextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.userName;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userProfileImage;
      ImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      return new OverlayUserProfileBinding((ConstraintLayout) rootView, timeStamp, userName,
          userProfileImage);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its full
    // package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
