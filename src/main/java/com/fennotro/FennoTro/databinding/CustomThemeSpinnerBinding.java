/*
 * Binds the custom_theme_spinner layout, a LinearLayout root holding two TextViews. inflate builds
 * and optionally attaches the tree and then calls bind. bind finds both views by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class CustomThemeSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under this id must be a TextView or a subclass of it for bind
   * to succeed.
   */
  @NonNull
  public final TextView themeColorBox;

  @NonNull
  public final TextView themeName;

  private CustomThemeSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView themeColorBox, @NonNull TextView themeName) {
    this.rootView = rootView;
    this.themeColorBox = themeColorBox;
    this.themeName = themeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomThemeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomThemeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_theme_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomThemeSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The two ids use different naming styles, themeColorBox and theme_name, and each must match
      // the layout exactly. If themeColorBox is not found, theme_name is never checked.
      id = R.id.themeColorBox;
      TextView themeColorBox = rootView.findViewById(id);
      if (themeColorBox == null) {
        break missingId;
      }

      id = R.id.theme_name;
      TextView themeName = rootView.findViewById(id);
      if (themeName == null) {
        break missingId;
      }

      // The root cast runs last, after both lookups have succeeded.
      return new CustomThemeSpinnerBinding((LinearLayout) rootView, themeColorBox, themeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
