/*
 * Binds an invite-member toolbar layout whose root is an AppBarLayout holding an action text, a
 * send-invite text and a MaterialToolbar. bind checks the children by id and also exposes the root
 * as the appbar field. The cast of the root sits between the first and second lookups, so which
 * error appears depends on order. A missing child ends in a NullPointerException that names its
 * resource.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class ToolbarInviteMemberBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final MaterialTextView appBarActionText;

  /**
   * Same object as rootView, because the layout's root is the app bar.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialTextView textViewSendInvite;

  @NonNull
  public final MaterialToolbar toolbar;

  private ToolbarInviteMemberBinding(@NonNull AppBarLayout rootView,
      @NonNull MaterialTextView appBarActionText, @NonNull AppBarLayout appbar,
      @NonNull MaterialTextView textViewSendInvite, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarActionText = appBarActionText;
    this.appbar = appbar;
    this.textViewSendInvite = textViewSendInvite;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then attached by hand, so the returned binding always
    // wraps the AppBarLayout root. attachToParent=true requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_invite_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarInviteMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked before the root is cast. If this view is missing from a root of the wrong type,
      // the NullPointerException appears rather than a ClassCastException.
      id = R.id.app_bar_action_text;
      MaterialTextView appBarActionText = ViewBindings.findChildViewById(rootView, id);
      if (appBarActionText == null) {
        break missingId;
      }

      // A non-AppBarLayout root fails here with ClassCastException, but only after
      // app_bar_action_text has been found.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.text_view_send_invite;
      MaterialTextView textViewSendInvite = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendInvite == null) {
        break missingId;
      }

      // Matches by id under the root. The first lookup that fails sets the name used in the
      // message below.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarInviteMemberBinding((AppBarLayout) rootView, appBarActionText, appbar,
          textViewSendInvite, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
