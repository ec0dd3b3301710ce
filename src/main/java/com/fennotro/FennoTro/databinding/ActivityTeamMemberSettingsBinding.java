/*
 * Binds the activity_team_member_settings layout: a CoordinatorLayout root, one included app bar
 * held as a nested ComponentAppBarBinding, and twelve views found directly. Among those twelve are
 * UpdatePhotoComponent, CustomTextInputLayoutComponent, a SwitchMaterial, a MaterialButton and a
 * TextInputEditText. Both inflate overloads end in bind, which resolves thirteen ids in a fixed
 * order, builds the app bar binding first, and calls the private constructor only after all
 * succeed. Every field is final, so an instance keeps the view references taken at bind time and
 * never looks them up again.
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
import com.FennoTro.FennoTro.components.CustomTextInputLayoutComponent;
import com.FennoTro.FennoTro.components.UpdatePhotoComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityTeamMemberSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final MaterialButton deactivateTeam;

  @NonNull
  public final MaterialTextView deactivateTextFixed;

  @NonNull
  public final UpdatePhotoComponent photoLayout;

  /**
   * Typed as plain View, so any view class carrying the separator id passes the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView settingsText;

  @NonNull
  public final MaterialTextView settingsTextFixed;

  @NonNull
  public final LinearLayout teamDeactivateText;

  @NonNull
  public final TextInputEditText teamName;

  @NonNull
  public final CustomTextInputLayoutComponent teamNameLayout;

  @NonNull
  public final SwitchMaterial teamShowAmountToggle;

  @NonNull
  public final LinearLayout teamShowAmountToggleLayout;

  @NonNull
  public final MaterialTextView textSettings;

  private ActivityTeamMemberSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull MaterialButton deactivateTeam,
      @NonNull MaterialTextView deactivateTextFixed, @NonNull UpdatePhotoComponent photoLayout,
      @NonNull View separator, @NonNull MaterialTextView settingsText,
      @NonNull MaterialTextView settingsTextFixed, @NonNull LinearLayout teamDeactivateText,
      @NonNull TextInputEditText teamName,
      @NonNull CustomTextInputLayoutComponent teamNameLayout,
      @NonNull SwitchMaterial teamShowAmountToggle,
      @NonNull LinearLayout teamShowAmountToggleLayout, @NonNull MaterialTextView textSettings) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.deactivateTeam = deactivateTeam;
    this.deactivateTextFixed = deactivateTextFixed;
    this.photoLayout = photoLayout;
    this.separator = separator;
    this.settingsText = settingsText;
    this.settingsTextFixed = settingsTextFixed;
    this.teamDeactivateText = teamDeactivateText;
    this.teamName = teamName;
    this.teamNameLayout = teamNameLayout;
    this.teamShowAmountToggle = teamShowAmountToggle;
    this.teamShowAmountToggleLayout = teamShowAmountToggleLayout;
    this.textSettings = textSettings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMemberSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated without parent layout parameters and
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMemberSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation even when attachToParent is true, so the parent only
    // provides layout parameters and the addView below attaches. A true attachToParent requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_team_member_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMemberSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id naming the view that was not found. For
    // example, if appbar, deactivate_team and deactivate_text_fixed resolve but photo_layout does
    // not, id holds photo_layout's id and the remaining nine lookups never run.
    missingId: {
      id = R.id.appbar;
      // Only the included layout's root is located here as a View; its contents are exposed
      // through the nested binding built next.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Created before deactivate_team is looked up, so an exception from this nested bind occurs
      // before any later id is checked.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.deactivate_team;
      MaterialButton deactivateTeam = ViewBindings.findChildViewById(rootView, id);
      if (deactivateTeam == null) {
        break missingId;
      }

      id = R.id.deactivate_text_fixed;
      MaterialTextView deactivateTextFixed = ViewBindings.findChildViewById(rootView, id);
      if (deactivateTextFixed == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      // The generic result is assigned to UpdatePhotoComponent, so a view of another class with
      // this id throws ClassCastException on this line rather than taking the missing-view path.
      UpdatePhotoComponent photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // settingsText, settingsTextFixed and textSettings are three separate ids bound to three
      // fields of the same type. Mixing up their constants would compile but bind the wrong views.
      id = R.id.settingsText;
      MaterialTextView settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }

      id = R.id.settingsTextFixed;
      MaterialTextView settingsTextFixed = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextFixed == null) {
        break missingId;
      }

      id = R.id.team_deactivate_text;
      LinearLayout teamDeactivateText = ViewBindings.findChildViewById(rootView, id);
      if (teamDeactivateText == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextInputEditText teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_name_layout;
      CustomTextInputLayoutComponent teamNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamNameLayout == null) {
        break missingId;
      }

      id = R.id.team_show_amount_toggle;
      // The assignment requires a SwitchMaterial, so a plain switch or other view with this id
      // fails here with ClassCastException.
      SwitchMaterial teamShowAmountToggle = ViewBindings.findChildViewById(rootView, id);
      if (teamShowAmountToggle == null) {
        break missingId;
      }

      id = R.id.team_show_amount_toggle_layout;
      LinearLayout teamShowAmountToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamShowAmountToggleLayout == null) {
        break missingId;
      }

      id = R.id.textSettings;
      MaterialTextView textSettings = ViewBindings.findChildViewById(rootView, id);
      if (textSettings == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout. Arguments must
      // match constructor parameter order, because several share MaterialTextView, LinearLayout or
      // View types, and a swap would compile silently.
      return new ActivityTeamMemberSettingsBinding((CoordinatorLayout) rootView, binding_appbar,
          deactivateTeam, deactivateTextFixed, photoLayout, separator, settingsText,
          settingsTextFixed, teamDeactivateText, teamName, teamNameLayout, teamShowAmountToggle,
          teamShowAmountToggleLayout, textSettings);
    }
    // Message e.g. "Missing required view with ID: com.FennoTro.FennoTro:id/deactivate_team". It
    // names only the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
