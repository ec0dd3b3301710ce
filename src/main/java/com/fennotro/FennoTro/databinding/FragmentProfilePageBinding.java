/*
 * Binds the profile page layout, rooted at a CoordinatorLayout, to typed references. inflate loads
 * the layout and passes its root to bind. bind looks up each required child by id and wraps the
 * three included layouts (app bar, signed-out empty state and progress bar) in their own binding
 * classes. It builds the holder only when every lookup succeeds. The root appears twice, as
 * getRoot and as the donationsPage field.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentProfilePageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  /**
   * The same object that getRoot returns; bind assigns it from the root itself rather than by a
   * child lookup.
   */
  @NonNull
  public final CoordinatorLayout donationsPage;

  @NonNull
  public final View emptyGenericSeparatorView;

  @NonNull
  public final MaterialTextView emptyProfileHeader;

  @NonNull
  public final EmptySignedOutUserLayoutBinding emptySignedOutUser;

  @NonNull
  public final LinearLayout emptyStateSignInLayout;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final AppBarProgressBarLayoutBinding progressBarComponent;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentProfilePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull CoordinatorLayout donationsPage,
      @NonNull View emptyGenericSeparatorView, @NonNull MaterialTextView emptyProfileHeader,
      @NonNull EmptySignedOutUserLayoutBinding emptySignedOutUser,
      @NonNull LinearLayout emptyStateSignInLayout, @NonNull LinearLayout profileLayout,
      @NonNull AppBarProgressBarLayoutBinding progressBarComponent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.donationsPage = donationsPage;
    this.emptyGenericSeparatorView = emptyGenericSeparatorView;
    this.emptyProfileHeader = emptyProfileHeader;
    this.emptySignedOutUser = emptySignedOutUser;
    this.emptyStateSignInLayout = emptyStateSignInLayout;
    this.profileLayout = profileLayout;
    this.progressBarComponent = progressBarComponent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflated root, not the parent, is returned. Attaching is
    // then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing id in lookup order ends the block with id still set to it, so the
    // exception names exactly that view. Views after it are not checked.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      // donationsPage is the root itself, taken by cast rather than lookup, so no id is recorded
      // for it and it can never trigger the missing-view error. A root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout donationsPage = (CoordinatorLayout) rootView;

      id = R.id.empty_generic_separator_view;
      View emptyGenericSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (emptyGenericSeparatorView == null) {
        break missingId;
      }

      id = R.id.empty_profile_header;
      MaterialTextView emptyProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyProfileHeader == null) {
        break missingId;
      }

      id = R.id.empty_signed_out_user;
      View emptySignedOutUser = ViewBindings.findChildViewById(rootView, id);
      if (emptySignedOutUser == null) {
        break missingId;
      }
      EmptySignedOutUserLayoutBinding binding_emptySignedOutUser = EmptySignedOutUserLayoutBinding.bind(emptySignedOutUser);

      id = R.id.empty_state_sign_in_layout;
      LinearLayout emptyStateSignInLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSignInLayout == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      // The progress bar is an included layout, so its view is found first and then wrapped by its
      // own binding before the holder is built.
      id = R.id.progress_bar_component;
      View progressBarComponent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarComponent == null) {
        break missingId;
      }
      AppBarProgressBarLayoutBinding binding_progressBarComponent = AppBarProgressBarLayoutBinding.bind(progressBarComponent);

      return new FragmentProfilePageBinding((CoordinatorLayout) rootView, binding_appbar,
          donationsPage, emptyGenericSeparatorView, emptyProfileHeader, binding_emptySignedOutUser,
          emptyStateSignInLayout, profileLayout, binding_progressBarComponent);
    }
    // getResourceName converts the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
