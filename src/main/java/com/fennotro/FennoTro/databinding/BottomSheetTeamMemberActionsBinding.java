/*
 * Binds the team member actions bottom sheet: its ConstraintLayout root, name and email text
 * views, and message and remove buttons. Both inflate methods lead into bind, which resolves all
 * four children by ID. It either returns a fully populated binding or throws, so a returned
 * binding never holds a null field. The root passed to bind must be a ConstraintLayout.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetTeamMemberActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bottomSheetTeamMemberActionsEmail;

  @NonNull
  public final MaterialButton bottomSheetTeamMemberActionsMessage;

  @NonNull
  public final MaterialTextView bottomSheetTeamMemberActionsName;

  @NonNull
  public final MaterialButton bottomSheetTeamMemberActionsRemove;

  private BottomSheetTeamMemberActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bottomSheetTeamMemberActionsEmail,
      @NonNull MaterialButton bottomSheetTeamMemberActionsMessage,
      @NonNull MaterialTextView bottomSheetTeamMemberActionsName,
      @NonNull MaterialButton bottomSheetTeamMemberActionsRemove) {
    this.rootView = rootView;
    this.bottomSheetTeamMemberActionsEmail = bottomSheetTeamMemberActionsEmail;
    this.bottomSheetTeamMemberActionsMessage = bottomSheetTeamMemberActionsMessage;
    this.bottomSheetTeamMemberActionsName = bottomSheetTeamMemberActionsName;
    this.bottomSheetTeamMemberActionsRemove = bottomSheetTeamMemberActionsRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTeamMemberActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTeamMemberActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here is deliberate: the parent still supplies layout params, and attachment
    // happens only through the addView call below when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_team_member_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTeamMemberActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order email, message, name, remove, and the first null ends the block
      // with id still set to that view's ID. Assigning to a MaterialTextView or MaterialButton
      // variable also throws ClassCastException if the view found has another type.
      id = R.id.bottom_sheet_team_member_actions_email;
      MaterialTextView bottomSheetTeamMemberActionsEmail = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTeamMemberActionsEmail == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_team_member_actions_message;
      MaterialButton bottomSheetTeamMemberActionsMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTeamMemberActionsMessage == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_team_member_actions_name;
      MaterialTextView bottomSheetTeamMemberActionsName = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTeamMemberActionsName == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_team_member_actions_remove;
      MaterialButton bottomSheetTeamMemberActionsRemove = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTeamMemberActionsRemove == null) {
        break missingId;
      }

      return new BottomSheetTeamMemberActionsBinding((ConstraintLayout) rootView,
          bottomSheetTeamMemberActionsEmail, bottomSheetTeamMemberActionsMessage,
          bottomSheetTeamMemberActionsName, bottomSheetTeamMemberActionsRemove);
    }
    // This point is reached only through a break, so id is always the ID whose lookup returned
    // null, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
