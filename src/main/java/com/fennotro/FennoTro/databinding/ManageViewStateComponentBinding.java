/*
 * Binds the manage_view_state_component layout, whose root is a ManageViewStateComponent, to typed
 * fields for its arrow and logos images, its inner ConstraintLayout and two text views. Either
 * inflate overload inflates the layout and hands its root to bind. bind looks up each required
 * child in a fixed order and builds the binding only when all are found. The root also serves as
 * the manageViewStateComponent field, so getRoot and that field return the same object.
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
import com.FennoTro.FennoTro.components.ManageViewStateComponent;
import com.google.android.material.textview.MaterialTextView;

public final class ManageViewStateComponentBinding implements ViewBinding {
  @NonNull
  private final ManageViewStateComponent rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView logos;

  /**
   * Same object as rootView, because bind assigns both from its one argument.
   */
  @NonNull
  public final ManageViewStateComponent manageViewStateComponent;

  @NonNull
  public final ConstraintLayout manageViewStateLayout;

  @NonNull
  public final MaterialTextView randomText;

  @NonNull
  public final MaterialTextView shareText;

  private ManageViewStateComponentBinding(@NonNull ManageViewStateComponent rootView,
      @NonNull ImageView arrow, @NonNull ImageView logos,
      @NonNull ManageViewStateComponent manageViewStateComponent,
      @NonNull ConstraintLayout manageViewStateLayout, @NonNull MaterialTextView randomText,
      @NonNull MaterialTextView shareText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.logos = logos;
    this.manageViewStateComponent = manageViewStateComponent;
    this.manageViewStateLayout = manageViewStateLayout;
    this.randomText = randomText;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ManageViewStateComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageViewStateComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageViewStateComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_view_state_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageViewStateComponentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block and reports the id that was missing.
    int id;
    // Lookups run in the order arrow, logos, manage_view_state_layout, random_text, share_text and
    // stop at the first miss; for example, when logos and share_text are both absent, the
    // exception names only logos.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the views below rootView and returns a generically typed
      // result, so a view that has this id but another class throws ClassCastException here
      // instead of taking the missing-id path.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.logos;
      ImageView logos = ViewBindings.findChildViewById(rootView, id);
      if (logos == null) {
        break missingId;
      }

      // This field is the root itself rather than a looked-up child, so it cannot be absent and
      // has no check.
      ManageViewStateComponent manageViewStateComponent = (ManageViewStateComponent) rootView;

      id = R.id.manage_view_state_layout;
      ConstraintLayout manageViewStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageViewStateLayout == null) {
        break missingId;
      }

      id = R.id.random_text;
      MaterialTextView randomText = ViewBindings.findChildViewById(rootView, id);
      if (randomText == null) {
        break missingId;
      }

      id = R.id.share_text;
      MaterialTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      return new ManageViewStateComponentBinding((ManageViewStateComponent) rootView, arrow, logos,
          manageViewStateComponent, manageViewStateLayout, randomText, shareText);
    }
    // getResourceName returns the id in package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/share_text"; an id unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
