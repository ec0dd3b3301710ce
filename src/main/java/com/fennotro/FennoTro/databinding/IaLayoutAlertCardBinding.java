/*
 * Binds the ia_layout_alert_card layout: an alert icon, alert text and close icon inside a card
 * container. The card container is the root itself and is taken by cast before any lookup. The
 * three children are then searched by id in order. The first child not found ends binding with a
 * NullPointerException naming its id.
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

public final class IaLayoutAlertCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout alertCard;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final MaterialTextView alertText;

  @NonNull
  public final ImageView closeIcon;

  private IaLayoutAlertCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertCard, @NonNull ImageView alertIcon,
      @NonNull MaterialTextView alertText, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.alertCard = alertCard;
    this.alertIcon = alertIcon;
    this.alertText = alertText;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutAlertCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutAlertCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attaching is done below, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.ia_layout_alert_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutAlertCardBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when all three children exist.
    ConstraintLayout alertCard = (ConstraintLayout) rootView;

    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: with alert_icon present but alert_text missing, id holds R.id.alert_text at the
    // break, and close_icon is not searched.
    missingId: {
      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_text;
      MaterialTextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      return new IaLayoutAlertCardBinding((ConstraintLayout) rootView, alertCard, alertIcon,
          alertText, closeIcon);
    }
    // Converts the failing id into its resource name, so the exception text identifies which of
    // the three views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
