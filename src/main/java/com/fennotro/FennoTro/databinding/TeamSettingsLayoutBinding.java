/*
 * Binds the team settings layout so callers get its name field, photo views, attribution switch,
 * delete control and label as typed fields. bind looks up twelve views by id in a fixed order,
 * stops at the first one missing and throws a NullPointerException naming it; otherwise it passes
 * them with the root to the private constructor. The root appears twice, as rootView for getRoot
 * and as teamSettingsContainer. Both inflate overloads end in bind.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TeamSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerWithDottedBorder;

  @NonNull
  public final MaterialTextView deleteTeamButton;

  @NonNull
  public final MaterialTextView editTeamPhoto;

  @NonNull
  public final SwitchMaterial enableAttribution;

  @NonNull
  public final ConstraintLayout switchForAttributionLayout;

  @NonNull
  public final MaterialTextView teamAttributionText;

  @NonNull
  public final TextInputEditText teamNameText;

  @NonNull
  public final TextInputLayout teamNameTextHolder;

  @NonNull
  public final ImageView teamPhoto;

  /**
   * Same object as rootView, not a separate child; bind fills it by casting the root instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout teamSettingsContainer;

  @NonNull
  public final MaterialTextView teamSettingsLabel;

  @NonNull
  public final LinearLayout uploadedTeamPhotoContainer;

  /**
   * Typed only as View, so any use beyond plain View methods needs a cast by the caller.
   */
  @NonNull
  public final View view;

  /**
   * Private and reached only from bind after every lookup succeeded, so none of the fourteen
   * fields is ever null on a built binding.
   */
  private TeamSettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerWithDottedBorder, @NonNull MaterialTextView deleteTeamButton,
      @NonNull MaterialTextView editTeamPhoto, @NonNull SwitchMaterial enableAttribution,
      @NonNull ConstraintLayout switchForAttributionLayout,
      @NonNull MaterialTextView teamAttributionText, @NonNull TextInputEditText teamNameText,
      @NonNull TextInputLayout teamNameTextHolder, @NonNull ImageView teamPhoto,
      @NonNull ConstraintLayout teamSettingsContainer,
      @NonNull MaterialTextView teamSettingsLabel,
      @NonNull LinearLayout uploadedTeamPhotoContainer, @NonNull View view) {
    this.rootView = rootView;
    this.containerWithDottedBorder = containerWithDottedBorder;
    this.deleteTeamButton = deleteTeamButton;
    this.editTeamPhoto = editTeamPhoto;
    this.enableAttribution = enableAttribution;
    this.switchForAttributionLayout = switchForAttributionLayout;
    this.teamAttributionText = teamAttributionText;
    this.teamNameText = teamNameText;
    this.teamNameTextHolder = teamNameTextHolder;
    this.teamPhoto = teamPhoto;
    this.teamSettingsContainer = teamSettingsContainer;
    this.teamSettingsLabel = teamSettingsLabel;
    this.uploadedTeamPhotoContainer = uploadedTeamPhotoContainer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params and returns the new
    // layout, so bind gets the right view; attachToParent true then adds it and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.team_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSettingsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.container_with_dotted_border;
      FrameLayout containerWithDottedBorder = ViewBindings.findChildViewById(rootView, id);
      if (containerWithDottedBorder == null) {
        break missingId;
      }

      id = R.id.delete_team_button;
      MaterialTextView deleteTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteTeamButton == null) {
        break missingId;
      }

      id = R.id.edit_team_photo;
      MaterialTextView editTeamPhoto = ViewBindings.findChildViewById(rootView, id);
      if (editTeamPhoto == null) {
        break missingId;
      }

      id = R.id.enable_attribution;
      SwitchMaterial enableAttribution = ViewBindings.findChildViewById(rootView, id);
      if (enableAttribution == null) {
        break missingId;
      }

      id = R.id.switch_for_attribution_layout;
      ConstraintLayout switchForAttributionLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchForAttributionLayout == null) {
        break missingId;
      }

      id = R.id.team_attribution_text;
      MaterialTextView teamAttributionText = ViewBindings.findChildViewById(rootView, id);
      if (teamAttributionText == null) {
        break missingId;
      }

      id = R.id.team_name_text;
      TextInputEditText teamNameText = ViewBindings.findChildViewById(rootView, id);
      if (teamNameText == null) {
        break missingId;
      }

      id = R.id.team_name_text_holder;
      TextInputLayout teamNameTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTextHolder == null) {
        break missingId;
      }

      id = R.id.team_photo;
      ImageView teamPhoto = ViewBindings.findChildViewById(rootView, id);
      if (teamPhoto == null) {
        break missingId;
      }

      // The root itself is the container, so it is taken by a cast and cannot be missing; a root
      // that is not a ConstraintLayout throws ClassCastException here, before the label lookup
      // runs.
      ConstraintLayout teamSettingsContainer = (ConstraintLayout) rootView;

      id = R.id.team_settings_label;
      MaterialTextView teamSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsLabel == null) {
        break missingId;
      }

      id = R.id.uploaded_team_photo_container;
      LinearLayout uploadedTeamPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadedTeamPhotoContainer == null) {
        break missingId;
      }

      // Last lookup: if only this view is absent, all eleven earlier lookups pass, id is left as
      // R.id.view and the exception message ends in id/view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new TeamSettingsLayoutBinding((ConstraintLayout) rootView, containerWithDottedBorder,
          deleteTeamButton, editTeamPhoto, enableAttribution, switchForAttributionLayout,
          teamAttributionText, teamNameText, teamNameTextHolder, teamPhoto, teamSettingsContainer,
          teamSettingsLabel, uploadedTeamPhotoContainer, view);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
