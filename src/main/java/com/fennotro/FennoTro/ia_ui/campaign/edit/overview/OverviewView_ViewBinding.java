/*
 * Connects an OverviewView to the child views of an inflated layout and later disconnects them.
 * The constructor looks up each widget by its resource id inside the source view and stores it in
 * the matching field of the target. It fails at once if an id is missing or points at the wrong
 * widget type. unbind() reverses this by setting the same fields to null and dropping its own
 * reference to the target, so it can succeed only once per binding. The constructor must run
 * before code on the target reads those fields, and unbind must come after the last such read.
 */
package com.FennoTro.FennoTro.ia_ui.campaign.edit.overview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The only state is the bound target; a null target marks the binding as already cleared.
 */
public class OverviewView_ViewBinding implements Unbinder {
  private OverviewView target;

  /**
   * target is the object whose fields get filled and source is the view tree searched; source must
   * contain every id below, since each lookup is required. Example: if the layout lacked
   * R.id.team_photo, the call would throw IllegalStateException naming field 'team_photo'. The
   * fields assigned before it would keep their views, and those after it would stay unset.
   */
  public OverviewView_ViewBinding(OverviewView target, View source) {
    // Stored first so unbind can later reach the same target.
    this.target = target;

    // Utils.findRequiredViewAsType searches source for the id and casts the result to the given
    // class. It throws IllegalStateException, carrying the quoted field description, when the view
    // is absent or of another type; the string is used only in that message.
    target.category_on_edit_label = Utils.findRequiredViewAsType(source, R.id.category_on_edit_label, "field 'category_on_edit_label'", com.google.android.material.textview.MaterialTextView.class);
    // Spinners are bound the same way; the Spinner class check makes a layout that puts another
    // widget under this id fail here rather than at a later cast.
    target.categories_on_edit_dropdown = Utils.findRequiredViewAsType(source, R.id.categories_on_edit_dropdown, "field 'categories_on_edit_dropdown'", Spinner.class);
    target.goal_amount_on_edit_page = Utils.findRequiredViewAsType(source, R.id.goal_amount_on_edit_page, "field 'goal_amount_on_edit_page'", com.google.android.material.textfield.TextInputEditText.class);
    target.theme_type_container_edit = Utils.findRequiredViewAsType(source, R.id.theme_type_container_edit, "field 'theme_type_container_edit'", ConstraintLayout.class);
    target.theme_on_edit_label = Utils.findRequiredViewAsType(source, R.id.theme_on_edit_label, "field 'theme_on_edit_label'", com.google.android.material.textview.MaterialTextView.class);
    target.theme_on_edit_dropdown = Utils.findRequiredViewAsType(source, R.id.theme_on_edit_dropdown, "field 'theme_on_edit_dropdown'", Spinner.class);
    target.title_text_on_edit_page = Utils.findRequiredViewAsType(source, R.id.title_text_on_edit_page, "field 'title_text_on_edit_page'", com.google.android.material.textfield.TextInputEditText.class);
    target.fennotro_link_text_on_edit_page = Utils.findRequiredViewAsType(source, R.id.fennotro_link_text_on_edit_page, "field 'fennotro_link_text_on_edit_page'", com.google.android.material.textfield.TextInputEditText.class);
    target.currency_code_holder_edit_page = Utils.findRequiredViewAsType(source, R.id.currency_code_holder_edit_page, "field 'currency_code_holder_edit_page'", com.google.android.material.textview.MaterialTextView.class);
    // This clickable area is bound as a CardView, so whatever sits under the id must be a CardView
    // or a subclass of it.
    target.see_more_button_edit = Utils.findRequiredViewAsType(source, R.id.see_more_button_edit, "field 'see_more_button_edit'", CardView.class);
    target.general_options_viewholder = Utils.findRequiredViewAsType(source, R.id.general_options_viewholder, "field 'general_options_viewholder'", LinearLayout.class);
    target.settings_label_on_edit_screen = Utils.findRequiredViewAsType(source, R.id.settings_label_on_edit_screen, "field 'settings_label_on_edit_screen'", com.google.android.material.textview.MaterialTextView.class);
    target.public_comment_viewholder = Utils.findRequiredViewAsType(source, R.id.public_comment_viewholder, "field 'public_comment_viewholder'", ConstraintLayout.class);
    target.enable_public_comments = Utils.findRequiredViewAsType(source, R.id.enable_public_comments, "field 'enable_public_comments'", SwitchMaterial.class);
    target.enable_donations_comments = Utils.findRequiredViewAsType(source, R.id.enable_donations_comments, "field 'enable_donations_comments'", SwitchMaterial.class);
    target.enable_fennotro_display = Utils.findRequiredViewAsType(source, R.id.enable_fennotro_display, "field 'enable_fennotro_display'", SwitchMaterial.class);
    target.campaign_delete_button = Utils.findRequiredViewAsType(source, R.id.campaign_delete_button, "field 'campaign_delete_button'", com.google.android.material.textview.MaterialTextView.class);
    target.enable_donations = Utils.findRequiredViewAsType(source, R.id.enable_donations, "field 'enable_donations'", SwitchMaterial.class);
    // The TextInputLayout type is required here, so the id must point at the outer layout rather
    // than at an inner edit field.
    target.location_holder_edit = Utils.findRequiredViewAsType(source, R.id.location_holder_edit, "field 'location_holder_edit'", com.google.android.material.textfield.TextInputLayout.class);
    target.complete_campaign_location_header = Utils.findRequiredViewAsType(source, R.id.complete_campaign_location_header, "field 'complete_campaign_location_header'", com.google.android.material.textview.MaterialTextView.class);
    target.get_zipcode_for_campaign = Utils.findRequiredViewAsType(source, R.id.get_zipcode_for_campaign, "field 'get_zipcode_for_campaign'", ImageView.class);
    target.thank_you_video_holder_edit = Utils.findRequiredViewAsType(source, R.id.thank_you_video_holder_edit, "field 'thank_you_video_holder_edit'", ConstraintLayout.class);
    target.created_label_thankyou_video_edit = Utils.findRequiredViewAsType(source, R.id.created_label_thankyou_video_edit, "field 'created_label_thankyou_video_edit'", com.google.android.material.textview.MaterialTextView.class);
    target.manage_thankyou_video_edit = Utils.findRequiredViewAsType(source, R.id.manage_thankyou_video_edit, "field 'manage_thankyou_video_edit'", com.google.android.material.textview.MaterialTextView.class);
    target.start_date_holder = Utils.findRequiredViewAsType(source, R.id.start_date_holder, "field 'start_date_holder'", ConstraintLayout.class);
    target.start_date_on_edit_page_entry_field = Utils.findRequiredViewAsType(source, R.id.start_date_on_edit_page_entry_field, "field 'start_date_on_edit_page_entry_field'", com.google.android.material.textview.MaterialTextView.class);
    target.reset_start_date_button = Utils.findRequiredViewAsType(source, R.id.reset_start_date_button, "field 'reset_start_date_button'", com.google.android.material.textview.MaterialTextView.class);
    target.rewards_holder = Utils.findRequiredViewAsType(source, R.id.rewards_holder, "field 'rewards_holder'", ConstraintLayout.class);
    target.add_rewards_button = Utils.findRequiredViewAsType(source, R.id.add_rewards_button, "field 'add_rewards_button'", com.google.android.material.textview.MaterialTextView.class);
    target.link_is_live_container = Utils.findRequiredViewAsType(source, R.id.link_is_live_container, "field 'link_is_live_container'", ConstraintLayout.class);
    // Field names must match the target's own declarations exactly, including this camelCase one.
    // Renaming a field on OverviewView needs the same change here and in unbind.
    target.liveLinkHolder = Utils.findRequiredViewAsType(source, R.id.liveLinkHolder, "field 'liveLinkHolder'", com.google.android.material.textview.MaterialTextView.class);
    target.team_settings_with_no_team_container = Utils.findRequiredViewAsType(source, R.id.team_settings_with_no_team_container, "field 'team_settings_with_no_team_container'", ConstraintLayout.class);
    target.learn_more = Utils.findRequiredViewAsType(source, R.id.learn_more, "field 'learn_more'", com.google.android.material.textview.MaterialTextView.class);
    target.add_team_button = Utils.findRequiredViewAsType(source, R.id.add_team_button, "field 'add_team_button'", CardView.class);
    target.button_add_team = Utils.findRequiredViewAsType(source, R.id.button_add_team, "field 'button_add_team'", com.google.android.material.textview.MaterialTextView.class);
    target.team_settings_container = Utils.findRequiredViewAsType(source, R.id.team_settings_container, "field 'team_settings_container'", ConstraintLayout.class);
    target.delete_team_button = Utils.findRequiredViewAsType(source, R.id.delete_team_button, "field 'delete_team_button'", com.google.android.material.textview.MaterialTextView.class);
    target.container_with_dotted_border = Utils.findRequiredViewAsType(source, R.id.container_with_dotted_border, "field 'container_with_dotted_border'", FrameLayout.class);
    target.team_name_text_holder = Utils.findRequiredViewAsType(source, R.id.team_name_text_holder, "field 'team_name_text_holder'", com.google.android.material.textfield.TextInputLayout.class);
    target.team_name_text = Utils.findRequiredViewAsType(source, R.id.team_name_text, "field 'team_name_text'", com.google.android.material.textfield.TextInputEditText.class);
    target.team_photo = Utils.findRequiredViewAsType(source, R.id.team_photo, "field 'team_photo'", ImageView.class);
    target.uploaded_team_photo_container = Utils.findRequiredViewAsType(source, R.id.uploaded_team_photo_container, "field 'uploaded_team_photo_container'", LinearLayout.class);
    target.edit_team_photo = Utils.findRequiredViewAsType(source, R.id.edit_team_photo, "field 'edit_team_photo'", com.google.android.material.textview.MaterialTextView.class);
    target.switch_for_attribution_layout = Utils.findRequiredViewAsType(source, R.id.switch_for_attribution_layout, "field 'switch_for_attribution_layout'", ConstraintLayout.class);
    target.team_attribution_text = Utils.findRequiredViewAsType(source, R.id.team_attribution_text, "field 'team_attribution_text'", com.google.android.material.textview.MaterialTextView.class);
    // Last lookup; if any earlier lookup throws, this field and every field after the failing one
    // keep their prior values.
    target.enable_attribution = Utils.findRequiredViewAsType(source, R.id.enable_attribution, "field 'enable_attribution'", SwitchMaterial.class);
  }

  /**
   * Releases the views so the target no longer holds references to the layout's views; a second
   * call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the nulling below still reaches the
    // target.
    OverviewView target = this.target;
    // Guards against double unbinding: the first call nulls this.target, so any later call sees
    // null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset to null; code on the target that touches one of
    // them after unbind gets a NullPointerException. Every field assigned in the constructor needs
    // its matching line in this list.
    target.category_on_edit_label = null;
    target.categories_on_edit_dropdown = null;
    target.goal_amount_on_edit_page = null;
    target.theme_type_container_edit = null;
    target.theme_on_edit_label = null;
    target.theme_on_edit_dropdown = null;
    target.title_text_on_edit_page = null;
    target.fennotro_link_text_on_edit_page = null;
    target.currency_code_holder_edit_page = null;
    target.see_more_button_edit = null;
    target.general_options_viewholder = null;
    target.settings_label_on_edit_screen = null;
    target.public_comment_viewholder = null;
    target.enable_public_comments = null;
    target.enable_donations_comments = null;
    target.enable_fennotro_display = null;
    target.campaign_delete_button = null;
    target.enable_donations = null;
    target.location_holder_edit = null;
    target.complete_campaign_location_header = null;
    target.get_zipcode_for_campaign = null;
    target.thank_you_video_holder_edit = null;
    target.created_label_thankyou_video_edit = null;
    target.manage_thankyou_video_edit = null;
    target.start_date_holder = null;
    target.start_date_on_edit_page_entry_field = null;
    target.reset_start_date_button = null;
    target.rewards_holder = null;
    target.add_rewards_button = null;
    target.link_is_live_container = null;
    target.liveLinkHolder = null;
    target.team_settings_with_no_team_container = null;
    target.learn_more = null;
    target.add_team_button = null;
    target.button_add_team = null;
    target.team_settings_container = null;
    target.delete_team_button = null;
    target.container_with_dotted_border = null;
    target.team_name_text_holder = null;
    target.team_name_text = null;
    target.team_photo = null;
    target.uploaded_team_photo_container = null;
    target.edit_team_photo = null;
    target.switch_for_attribution_layout = null;
    target.team_attribution_text = null;
    target.enable_attribution = null;
  }
}
