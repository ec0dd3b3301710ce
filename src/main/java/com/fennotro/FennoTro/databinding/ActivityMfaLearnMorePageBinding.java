/*
 * Binds the activity_mfa_learn_more_page layout. inflate builds its CoordinatorLayout-rooted tree,
 * and bind resolves the one required child, appbar, into a nested ComponentAppBarBinding. If
 * appbar is absent, bind throws a NullPointerException that carries the id's resource name.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class ActivityMfaLearnMorePageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  /**
   * Refers to the same object as rootView: bind takes it from the root by a cast, not from a
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout donationsPage;

  private ActivityMfaLearnMorePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull CoordinatorLayout donationsPage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.donationsPage = donationsPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMfaLearnMorePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMfaLearnMorePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent; attaching
    // happens only through addView.
    View root = inflater.inflate(R.layout.activity_mfa_learn_more_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMfaLearnMorePageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Breaking out skips the return and falls through to the error path, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout donationsPage = (CoordinatorLayout) rootView;

      return new ActivityMfaLearnMorePageBinding((CoordinatorLayout) rootView, binding_appbar,
          donationsPage);
    }
    // Resolves the id through the root's resources to a name of the form package:id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
