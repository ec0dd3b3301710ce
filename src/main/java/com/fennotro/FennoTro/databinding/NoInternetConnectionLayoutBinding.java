/*
 * Gives typed access to the no_internet_connection_layout view. inflate creates it and optionally
 * attaches it, and bind keeps the root together with a refresh text view and an icon found by id.
 * The container field is the root itself, so only those two lookups can fail, each with a
 * NullPointerException naming the id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class NoInternetConnectionLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in noInternetEmptyStateContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout noInternetEmptyStateContainer;

  @NonNull
  public final MaterialTextView refreshButton;

  @NonNull
  public final ImageView refreshImageIcon;

  private NoInternetConnectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noInternetEmptyStateContainer, @NonNull MaterialTextView refreshButton,
      @NonNull ImageView refreshImageIcon) {
    this.rootView = rootView;
    this.noInternetEmptyStateContainer = noInternetEmptyStateContainer;
    this.refreshButton = refreshButton;
    this.refreshImageIcon = refreshImageIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.no_internet_connection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetConnectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is first assigned, and a root that is not a LinearLayout throws
      // ClassCastException here. Each break follows an assignment to id, so the error path always
      // has an id to name.
      LinearLayout noInternetEmptyStateContainer = (LinearLayout) rootView;

      id = R.id.refresh_button;
      MaterialTextView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh_image_icon;
      ImageView refreshImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshImageIcon == null) {
        break missingId;
      }

      return new NoInternetConnectionLayoutBinding((LinearLayout) rootView,
          noInternetEmptyStateContainer, refreshButton, refreshImageIcon);
    }
    // If refresh_button is missing, id still holds it and refresh_image_icon is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
