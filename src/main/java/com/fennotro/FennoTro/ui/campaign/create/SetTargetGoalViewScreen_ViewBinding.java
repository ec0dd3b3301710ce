/*
 * Connects a SetTargetGoalViewScreen to an inflated view tree. The constructor looks up nineteen
 * views under source by id and stores each in the matching public field of the target, and
 * unbind() sets those same nineteen fields back to null. The binder keeps a reference to the
 * target only while bound, and that reference doubles as the marker for whether unbind() has
 * already run.
 */
package com.FennoTro.FennoTro.ui.campaign.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public class SetTargetGoalViewScreen_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null means the bindings were already released.
   */
  private SetTargetGoalViewScreen target;

  public SetTargetGoalViewScreen_ViewBinding(SetTargetGoalViewScreen target, View source) {
    this.target = target;

    // Each lookup searches the source subtree for the id and casts the view to the given class. A
    // missing view or one of another type makes Butter Knife throw, with the quoted field
    // description in the message, so a layout lacking any of these ids fails the whole bind
    // instead of leaving one field null. The lookups are independent, so their order does not
    // change the result.
    target.target_goal_amount = Utils.findRequiredViewAsType(source, R.id.target_goal_amount, "field 'target_goal_amount'", TextInputEditText.class);
    target.target_goal_info_text = Utils.findRequiredViewAsType(source, R.id.target_goal_info_text, "field 'target_goal_info_text'", MaterialTextView.class);
    target.target_goal_currency_label = Utils.findRequiredViewAsType(source, R.id.target_goal_currency_label, "field 'target_goal_currency_label'", MaterialTextView.class);
    target.currency_type_text_holder = Utils.findRequiredViewAsType(source, R.id.currency_type_text_holder, "field 'currency_type_text_holder'", MaterialTextView.class);
    target.currency_picker = Utils.findRequiredViewAsType(source, R.id.currency_picker, "field 'currency_picker'", Spinner.class);
    // The id is new_campaign_categories but the field is newCampaignCategories; the description
    // string uses the Java field name, so an error message points at the field rather than the id.
    target.newCampaignCategories = Utils.findRequiredViewAsType(source, R.id.new_campaign_categories, "field 'newCampaignCategories'", Spinner.class);
    target.goal_screen_categories_viewholder = Utils.findRequiredViewAsType(source, R.id.goal_screen_categories_viewholder, "field 'goal_screen_categories_viewholder'", ConstraintLayout.class);
    target.team_selection_holder = Utils.findRequiredViewAsType(source, R.id.team_selection_holder, "field 'team_selection_holder'", ConstraintLayout.class);
    target.team_selection_label = Utils.findRequiredViewAsType(source, R.id.team_selection_label, "field 'team_selection_label'", MaterialTextView.class);
    target.team_name = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'team_name'", TextInputEditText.class);
    target.container_with_dotted_border = Utils.findRequiredViewAsType(source, R.id.container_with_dotted_border, "field 'container_with_dotted_border'", MaterialTextView.class);
    target.team_photo = Utils.findRequiredViewAsType(source, R.id.team_photo, "field 'team_photo'", ImageView.class);
    target.edit_team_photo = Utils.findRequiredViewAsType(source, R.id.edit_team_photo, "field 'edit_team_photo'", MaterialTextView.class);
    target.uploaded_team_photo_container = Utils.findRequiredViewAsType(source, R.id.uploaded_team_photo_container, "field 'uploaded_team_photo_container'", LinearLayout.class);
    target.team_opt_in = Utils.findRequiredViewAsType(source, R.id.team_opt_in, "field 'team_opt_in'", RadioGroup.class);
    target.individual_radio = Utils.findRequiredViewAsType(source, R.id.individual_radio, "field 'individual_radio'", RadioButton.class);
    target.team_radio = Utils.findRequiredViewAsType(source, R.id.team_radio, "field 'team_radio'", RadioButton.class);
    target.team_note = Utils.findRequiredViewAsType(source, R.id.team_note, "field 'team_note'", MaterialTextView.class);
    target.fee_info_text = Utils.findRequiredViewAsType(source, R.id.fee_info_text, "field 'fee_info_text'", MaterialTextView.class);
  }

  @Override
  public void unbind() {
    SetTargetGoalViewScreen target = this.target;
    // A second call throws instead of silently succeeding, because the first call already cleared
    // this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are reset, so this binder stops keeping
    // the screen object reachable even if a later line fails.
    this.target = null;

    // Every field set in the constructor is reset here, so the screen keeps no views from the old
    // tree. A field added to the constructor must also be cleared in this list.
    target.target_goal_amount = null;
    target.target_goal_info_text = null;
    target.target_goal_currency_label = null;
    target.currency_type_text_holder = null;
    target.currency_picker = null;
    target.newCampaignCategories = null;
    target.goal_screen_categories_viewholder = null;
    target.team_selection_holder = null;
    target.team_selection_label = null;
    target.team_name = null;
    target.container_with_dotted_border = null;
    target.team_photo = null;
    target.edit_team_photo = null;
    target.uploaded_team_photo_container = null;
    target.team_opt_in = null;
    target.individual_radio = null;
    target.team_radio = null;
    target.team_note = null;
    target.fee_info_text = null;
  }
}
