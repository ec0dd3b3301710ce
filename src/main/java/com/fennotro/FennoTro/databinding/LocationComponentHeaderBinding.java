/*
 * Binds the header of the location list, which has two parts. One is a current-location button
 * with its icon and description text; the other is a row with its own icon, description and
 * container. inflate builds the view and passes it to bind, which looks up six views by ID in a
 * fixed order. bind stops at the first view that is absent and throws an exception naming it. A
 * binding is returned only when all six fields are non-null, and callers read and configure those
 * views through the public fields.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class LocationComponentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout currentLocationButton;

  @NonNull
  public final ImageView imageViewCurrentLocationIcon;

  @NonNull
  public final MaterialTextView poweredGoogleDescription;

  @NonNull
  public final ImageView poweredGoogleIcon;

  @NonNull
  public final LinearLayout poweredGoogleLayout;

  @NonNull
  public final MaterialTextView textViewCurrentLocationDescription;

  private LocationComponentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout currentLocationButton, @NonNull ImageView imageViewCurrentLocationIcon,
      @NonNull MaterialTextView poweredGoogleDescription, @NonNull ImageView poweredGoogleIcon,
      @NonNull LinearLayout poweredGoogleLayout,
      @NonNull MaterialTextView textViewCurrentLocationDescription) {
    this.rootView = rootView;
    this.currentLocationButton = currentLocationButton;
    this.imageViewCurrentLocationIcon = imageViewCurrentLocationIcon;
    this.poweredGoogleDescription = poweredGoogleDescription;
    this.poweredGoogleIcon = poweredGoogleIcon;
    this.poweredGoogleLayout = poweredGoogleLayout;
    this.textViewCurrentLocationDescription = textViewCurrentLocationDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationComponentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationComponentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view joins it on the next line, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.location_component_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationComponentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects all six views, and any null breaks out with id holding the ID
    // being sought. For example, if poweredGoogleIcon is missing, id is R.id.powered_google_icon
    // and the three views already found are discarded.
    missingId: {
      id = R.id.current_location_button;
      LinearLayout currentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationButton == null) {
        break missingId;
      }

      id = R.id.image_view_current_location_icon;
      ImageView imageViewCurrentLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCurrentLocationIcon == null) {
        break missingId;
      }

      id = R.id.powered_google_description;
      MaterialTextView poweredGoogleDescription = ViewBindings.findChildViewById(rootView, id);
      if (poweredGoogleDescription == null) {
        break missingId;
      }

      id = R.id.powered_google_icon;
      ImageView poweredGoogleIcon = ViewBindings.findChildViewById(rootView, id);
      if (poweredGoogleIcon == null) {
        break missingId;
      }

      id = R.id.powered_google_layout;
      LinearLayout poweredGoogleLayout = ViewBindings.findChildViewById(rootView, id);
      if (poweredGoogleLayout == null) {
        break missingId;
      }

      id = R.id.text_view_current_location_description;
      MaterialTextView textViewCurrentLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentLocationDescription == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LocationComponentHeaderBinding((ConstraintLayout) rootView, currentLocationButton,
          imageViewCurrentLocationIcon, poweredGoogleDescription, poweredGoogleIcon,
          poweredGoogleLayout, textViewCurrentLocationDescription);
    }
    // Converts the integer ID into its resource name so the message identifies the view, then
    // throws; nothing is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
