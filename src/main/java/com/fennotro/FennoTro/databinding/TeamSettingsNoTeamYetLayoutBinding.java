/*
 * Binds the team_settings_no_team_yet_layout layout so callers can reach its add-team card and
 * text, learn-more text, description, separator and label. bind finds six child views by id under
 * a ConstraintLayout root in a fixed order and throws a NullPointerException naming the first one
 * absent; otherwise it builds the binding. The root is also exposed as
 * teamSettingsWithNoTeamContainer, so getRoot and that field return the same object. Both inflate
 * overloads build the view and go through bind.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class TeamSettingsNoTeamYetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addTeamButton is a CardView and buttonAddTeam a separate text view; each is looked up and
   * required on its own.
   */
  @NonNull
  public final CardView addTeamButton;

  @NonNull
  public final MaterialTextView buttonAddTeam;

  @NonNull
  public final MaterialTextView learnMore;

  @NonNull
  public final MaterialTextView noTeamDescription;

  /**
   * Typed only as View, so callers need a cast for anything more specific.
   */
  @NonNull
  public final View seperator2;

  @NonNull
  public final MaterialTextView teamSettingsLabel;

  @NonNull
  public final ConstraintLayout teamSettingsWithNoTeamContainer;

  private TeamSettingsNoTeamYetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addTeamButton, @NonNull MaterialTextView buttonAddTeam,
      @NonNull MaterialTextView learnMore, @NonNull MaterialTextView noTeamDescription,
      @NonNull View seperator2, @NonNull MaterialTextView teamSettingsLabel,
      @NonNull ConstraintLayout teamSettingsWithNoTeamContainer) {
    this.rootView = rootView;
    this.addTeamButton = addTeamButton;
    this.buttonAddTeam = buttonAddTeam;
    this.learnMore = learnMore;
    this.noTeamDescription = noTeamDescription;
    this.seperator2 = seperator2;
    this.teamSettingsLabel = teamSettingsLabel;
    this.teamSettingsWithNoTeamContainer = teamSettingsWithNoTeamContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSettingsNoTeamYetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSettingsNoTeamYetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new layout, not parent; it is added by
    // hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.team_settings_no_team_yet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSettingsNoTeamYetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw below, and id then holds the id of that lookup, so the
    // first absent view in this order is the one reported.
    missingId: {
      id = R.id.add_team_button;
      CardView addTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (addTeamButton == null) {
        break missingId;
      }

      id = R.id.button_add_team;
      MaterialTextView buttonAddTeam = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddTeam == null) {
        break missingId;
      }

      id = R.id.learn_more;
      MaterialTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.no_team_description;
      MaterialTextView noTeamDescription = ViewBindings.findChildViewById(rootView, id);
      if (noTeamDescription == null) {
        break missingId;
      }

      id = R.id.seperator2;
      View seperator2 = ViewBindings.findChildViewById(rootView, id);
      if (seperator2 == null) {
        break missingId;
      }

      id = R.id.team_settings_label;
      MaterialTextView teamSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsLabel == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it cannot be missing; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout teamSettingsWithNoTeamContainer = (ConstraintLayout) rootView;

      return new TeamSettingsNoTeamYetLayoutBinding((ConstraintLayout) rootView, addTeamButton,
          buttonAddTeam, learnMore, noTeamDescription, seperator2, teamSettingsLabel,
          teamSettingsWithNoTeamContainer);
    }
    // For example, if only seperator2 is absent, four lookups pass, id is R.id.seperator2, and the
    // message ends in id/seperator2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
