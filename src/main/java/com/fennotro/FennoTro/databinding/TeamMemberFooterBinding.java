/*
 * Binds the team-member footer layout, rooted at a ConstraintLayout, to its single text view. Both
 * inflate overloads end in bind, which returns a binding when textViewTeamMemberShowUp is found
 * and otherwise throws with its resource name.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Generated ViewBinding for layout/team_member_footer.xml
 */
public final class TeamMemberFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the private constructor, and non-null because bind checks it before construction.
   */
  @NonNull
  public final MaterialTextView textViewTeamMemberShowUp;

  private TeamMemberFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textViewTeamMemberShowUp) {
    this.rootView = rootView;
    this.textViewTeamMemberShowUp = textViewTeamMemberShowUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the footer has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the footer itself; a non-null
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.team_member_footer, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMemberFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. If it fails, the break leaves id set to this identifier for the message
      // below.
      id = R.id.text_view_team_member_show_up;
      MaterialTextView textViewTeamMemberShowUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewTeamMemberShowUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TeamMemberFooterBinding((ConstraintLayout) rootView, textViewTeamMemberShowUp);
    }
    // The message names the full resource, e.g.
    // com.FennoTro.FennoTro:id/text_view_team_member_show_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
