/*
 * Binds the dashboard_button_bar layout: a LinearLayout root with three button layouts and the
 * three text views that label them, each found by id. Callers get an instance through inflate,
 * which creates the view tree and passes it to bind, or they call bind on a tree that is already
 * inflated. bind looks up the six children one after another and builds the holder only when all
 * of them are present. Otherwise it throws with the resource name of the first id it could not
 * find.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class DashboardButtonBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout updateDashboardButtonLayout;

  @NonNull
  public final MaterialTextView updateDashboardButtonText;

  @NonNull
  public final LinearLayout updateDashboardPhotoButtonLayout;

  @NonNull
  public final LinearLayout updateDashboardVideoButtonLayout;

  @NonNull
  public final MaterialTextView updatePhotoButtonText;

  @NonNull
  public final MaterialTextView updateVideoButtonText;

  private DashboardButtonBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout updateDashboardButtonLayout,
      @NonNull MaterialTextView updateDashboardButtonText,
      @NonNull LinearLayout updateDashboardPhotoButtonLayout,
      @NonNull LinearLayout updateDashboardVideoButtonLayout,
      @NonNull MaterialTextView updatePhotoButtonText,
      @NonNull MaterialTextView updateVideoButtonText) {
    this.rootView = rootView;
    this.updateDashboardButtonLayout = updateDashboardButtonLayout;
    this.updateDashboardButtonText = updateDashboardButtonText;
    this.updateDashboardPhotoButtonLayout = updateDashboardPhotoButtonLayout;
    this.updateDashboardVideoButtonLayout = updateDashboardVideoButtonLayout;
    this.updatePhotoButtonText = updatePhotoButtonText;
    this.updateVideoButtonText = updateVideoButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent after inflation rather than inside inflate, so it joins parent
    // only when the flag asks for it; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardButtonBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, and each one sets id before searching, so id always names
      // the view being checked when a break happens. For example, if the first two views are found
      // but update_dashboard_photo_button_layout is absent, the break leaves id set to that
      // resource. The message then names it, and the two views already found are dropped.
      id = R.id.update_dashboard_button_layout;
      LinearLayout updateDashboardButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateDashboardButtonLayout == null) {
        break missingId;
      }

      id = R.id.update_dashboard_button_text;
      MaterialTextView updateDashboardButtonText = ViewBindings.findChildViewById(rootView, id);
      if (updateDashboardButtonText == null) {
        break missingId;
      }

      id = R.id.update_dashboard_photo_button_layout;
      LinearLayout updateDashboardPhotoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateDashboardPhotoButtonLayout == null) {
        break missingId;
      }

      id = R.id.update_dashboard_video_button_layout;
      LinearLayout updateDashboardVideoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateDashboardVideoButtonLayout == null) {
        break missingId;
      }

      id = R.id.update_photo_button_text;
      MaterialTextView updatePhotoButtonText = ViewBindings.findChildViewById(rootView, id);
      if (updatePhotoButtonText == null) {
        break missingId;
      }

      id = R.id.update_video_button_text;
      MaterialTextView updateVideoButtonText = ViewBindings.findChildViewById(rootView, id);
      if (updateVideoButtonText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which pairs each layout with its
      // text view only by name; swapping two views of the same type would compile but wire the
      // wrong fields.
      return new DashboardButtonBarBinding((LinearLayout) rootView, updateDashboardButtonLayout,
          updateDashboardButtonText, updateDashboardPhotoButtonLayout,
          updateDashboardVideoButtonLayout, updatePhotoButtonText, updateVideoButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
