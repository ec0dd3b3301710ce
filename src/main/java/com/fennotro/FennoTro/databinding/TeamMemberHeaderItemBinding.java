/*
 * Wraps an inflated team member header row and exposes its single count text view, found by id
 * under a ConstraintLayout root. Both inflate overloads end in bind, which either builds the
 * binding or throws a NullPointerException naming the missing id.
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

public final class TeamMemberHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView teamMembersTitleCount;

  /**
   * Private, so bind is the only way to get an instance, and its null check means both fields are
   * set whenever a binding exists.
   */
  private TeamMemberHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView teamMembersTitleCount) {
    this.rootView = rootView;
    this.teamMembersTitleCount = teamMembersTitleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params and the call returns the new row
    // rather than parent; the row is added by hand below, which is why attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.team_member_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMemberHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.team_members_title_count;
      MaterialTextView teamMembersTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (teamMembersTitleCount == null) {
        break missingId;
      }

      return new TeamMemberHeaderItemBinding((ConstraintLayout) rootView, teamMembersTitleCount);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, so the message
    // here ends in id/team_members_title_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
