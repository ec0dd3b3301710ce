/*
 * Binds R.layout.ia_share_activity_post_updates, a ConstraintLayout holding a loading ImageView,
 * two MaterialTextViews and an overlay View. bind looks up the four children in a fixed order
 * inside a labeled block. It either constructs the binding or falls through to a single error path
 * that reports whichever ID failed first.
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

public final class IaShareActivityPostUpdatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fbLoadingImageview;

  @NonNull
  public final MaterialTextView fbOneMoreStepTextview;

  /**
   * Typed as a plain View, so bind accepts any view class at R.id.overlay_view.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final MaterialTextView updateSentFbTextview;

  private IaShareActivityPostUpdatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fbLoadingImageview, @NonNull MaterialTextView fbOneMoreStepTextview,
      @NonNull View overlayView, @NonNull MaterialTextView updateSentFbTextview) {
    this.rootView = rootView;
    this.fbLoadingImageview = fbLoadingImageview;
    this.fbOneMoreStepTextview = fbOneMoreStepTextview;
    this.overlayView = overlayView;
    this.updateSentFbTextview = updateSentFbTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaShareActivityPostUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaShareActivityPostUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_share_activity_post_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaShareActivityPostUpdatesBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up; it is assigned before each lookup so that, after a
    // break, it names the child that was missing.
    int id;
    // Every break exits this block to the error lines below, and the block's only normal exit is
    // the return, so the code after it runs only when a child is missing. If both
    // fb_loading_imageview and overlay_view were absent, id would be R.id.fb_loading_imageview at
    // the first break, and only that name is reported.
    missingId: {
      id = R.id.fb_loading_imageview;
      ImageView fbLoadingImageview = ViewBindings.findChildViewById(rootView, id);
      if (fbLoadingImageview == null) {
        break missingId;
      }

      id = R.id.fb_one_more_step_textview;
      MaterialTextView fbOneMoreStepTextview = ViewBindings.findChildViewById(rootView, id);
      if (fbOneMoreStepTextview == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.update_sent_fb_textview;
      MaterialTextView updateSentFbTextview = ViewBindings.findChildViewById(rootView, id);
      if (updateSentFbTextview == null) {
        break missingId;
      }

      return new IaShareActivityPostUpdatesBinding((ConstraintLayout) rootView, fbLoadingImageview,
          fbOneMoreStepTextview, overlayView, updateSentFbTextview);
    }
    // Reached only by a break; converts the integer ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
