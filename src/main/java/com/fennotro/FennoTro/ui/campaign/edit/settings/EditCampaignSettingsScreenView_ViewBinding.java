/*
 * Connects EditCampaignSettingsScreenView to an inflated view tree. The constructor looks up each
 * id under the source view and stores the cast widget in the matching public field. unbind()
 * clears the same fields and marks the binding as used up. Every lookup is required, so a missing
 * or wrongly typed view makes construction fail. A half-bound screen therefore never exists.
 */
package com.FennoTro.FennoTro.ui.campaign.edit.settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;

public class EditCampaignSettingsScreenView_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until the first unbind(). Null means the bindings are
   * already cleared.
   */
  private EditCampaignSettingsScreenView target;

  public EditCampaignSettingsScreenView_ViewBinding(EditCampaignSettingsScreenView target,
      View source) {
    this.target = target;

    // A required lookup throws IllegalStateException when the id is missing under the source or
    // the view is not of the given class. The quoted field name appears in that message, so
    // renaming a field should also update its string.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edit_campaign_general_options_label = Utils.findRequiredViewAsType(source, R.id.edit_campaign_general_options_label, "field 'edit_campaign_general_options_label'", TextView.class);
    target.edit_campaign_category_label = Utils.findRequiredViewAsType(source, R.id.edit_campaign_category_label, "field 'edit_campaign_category_label'", TextView.class);
    // This spinner is the object the screen returns from getCategoriesSpinner() for category
    // picking.
    target.edit_campaign_categories = Utils.findRequiredViewAsType(source, R.id.edit_campaign_categories, "field 'edit_campaign_categories'", Spinner.class);
    target.edit_settings_category_holder = Utils.findRequiredViewAsType(source, R.id.edit_settings_category_holder, "field 'edit_settings_category_holder'", RelativeLayout.class);
    target.edit_campaign_visitor_comments_label = Utils.findRequiredViewAsType(source, R.id.edit_campaign_visitor_comments_label, "field 'edit_campaign_visitor_comments_label'", TextView.class);
    target.enable_visitor_comments = Utils.findRequiredViewAsType(source, R.id.enable_visitor_comments, "field 'enable_visitor_comments'", Switch.class);
    target.edit_campaign_allow_donations_label = Utils.findRequiredViewAsType(source, R.id.edit_campaign_allow_donations_label, "field 'edit_campaign_allow_donations_label'", TextView.class);
    target.enable_donations = Utils.findRequiredViewAsType(source, R.id.enable_donations, "field 'enable_donations'", Switch.class);
    target.edit_campaign_sharing_text = Utils.findRequiredViewAsType(source, R.id.edit_campaign_sharing_text, "field 'edit_campaign_sharing_text'", TextView.class);
    target.edit_campaign_privacy_sharing_label = Utils.findRequiredViewAsType(source, R.id.edit_campaign_privacy_sharing_label, "field 'edit_campaign_privacy_sharing_label'", TextView.class);
    target.edit_campaign_daily_fb_updates = Utils.findRequiredViewAsType(source, R.id.edit_campaign_daily_fb_updates, "field 'edit_campaign_daily_fb_updates'", TextView.class);
    target.edit_campaign_display_button = Utils.findRequiredViewAsType(source, R.id.edit_campaign_display_button, "field 'edit_campaign_display_button'", TextView.class);
    // Switches are checked against Switch.class, so changing one of these views in the layout to
    // another widget type makes this call throw.
    target.enable_fennotro_display = Utils.findRequiredViewAsType(source, R.id.enable_fennotro_display, "field 'enable_fennotro_display'", Switch.class);
    target.edit_campaigns_display_text = Utils.findRequiredViewAsType(source, R.id.edit_campaigns_display_text, "field 'edit_campaigns_display_text'", TextView.class);
    target.edit_campaign_delete_button = Utils.findRequiredViewAsType(source, R.id.edit_campaign_delete_button, "field 'edit_campaign_delete_button'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local first so that the widget fields can still be reached
    // after this.target is set to null below.
    EditCampaignSettingsScreenView target = this.target;
    // A second call to unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before the fields are nulled, so it counts as spent even if a
    // later step fails.
    this.target = null;

    // Nulling the fields drops the screen's references to the view tree. Any code that touches
    // them afterwards gets null.
    target.toolbar = null;
    target.edit_campaign_general_options_label = null;
    target.edit_campaign_category_label = null;
    target.edit_campaign_categories = null;
    target.edit_settings_category_holder = null;
    target.edit_campaign_visitor_comments_label = null;
    target.enable_visitor_comments = null;
    target.edit_campaign_allow_donations_label = null;
    target.enable_donations = null;
    target.edit_campaign_sharing_text = null;
    target.edit_campaign_privacy_sharing_label = null;
    target.edit_campaign_daily_fb_updates = null;
    target.edit_campaign_display_button = null;
    target.enable_fennotro_display = null;
    target.edit_campaigns_display_text = null;
    // This list must match the assignments in the constructor. A field bound there but left out
    // here would keep its view after unbind().
    target.edit_campaign_delete_button = null;
  }
}
