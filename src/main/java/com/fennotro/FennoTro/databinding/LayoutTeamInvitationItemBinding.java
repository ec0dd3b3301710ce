/*
 * Wraps the ConstraintLayout root of the team invitation item layout and exposes none of its child
 * views, so callers reach the contents only through getRoot. Both inflate methods pass the
 * inflated view to bind, which checks it for null and casts it before building the binding.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class LayoutTeamInvitationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutTeamInvitationItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamInvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamInvitationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater take layout parameters from
    // parent without adding the view to it. The view is added on the next line, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_team_invitation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamInvitationItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTeamInvitationItemBinding((ConstraintLayout) rootView);
  }
}
