/*
 * Connects one CampaignCreationCompleteScreenView to a view tree. The constructor looks up each
 * layout id under the source view, checks the view's type and stores it in the matching public
 * field of the screen, then reads one string resource; unbind later sets the view fields back to
 * null. The target reference is both the link to the screen and the mark that it is still bound,
 * so unbind may run only once.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

import windyzboy.github.io.customeeditor.CustomEditText;

/** Binds and later releases the view fields of one CampaignCreationCompleteScreenView. */
public class CampaignCreationCompleteScreenView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind relies on it to tell a live binding
   * from a cleared one.
   */
  private CampaignCreationCompleteScreenView target;

  /**
   * The source must contain every listed id. ButterKnife's findRequired calls throw
   * IllegalStateException, quoting the field string, when an id is absent, and
   * findRequiredViewAsType also throws when the view found is not of the given class, so a layout
   * change shows up here at bind time.
   */
  public CampaignCreationCompleteScreenView_ViewBinding(CampaignCreationCompleteScreenView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    target.campaignImageView = Utils.findRequiredViewAsType(source, R.id.campaign_image_view, "field 'campaignImageView'", ImageView.class);
    // A plain View field needs no type check, so the untyped lookup is enough; any view with this
    // id fits.
    target.edit_campaign_image_button_layout = Utils.findRequiredView(source, R.id.edit_campaign_image_button_layout, "field 'edit_campaign_image_button_layout'");
    target.campaign_title_edit_text = Utils.findRequiredViewAsType(source, R.id.campaign_title_edit_text, "field 'campaign_title_edit_text'", TextInputEditText.class);
    target.complete_campaign_target_goal_value = Utils.findRequiredViewAsType(source, R.id.complete_campaign_target_goal_value, "field 'complete_campaign_target_goal_value'", TextInputEditText.class);
    target.currency_type_text_holder = Utils.findRequiredViewAsType(source, R.id.currency_type_text_holder, "field 'currency_type_text_holder'", Spinner.class);
    target.currency_selected_text_display = Utils.findRequiredViewAsType(source, R.id.currency_selected_text_display, "field 'currency_selected_text_display'", TextView.class);
    target.complete_campaign_location_header = Utils.findRequiredViewAsType(source, R.id.complete_campaign_location_header, "field 'complete_campaign_location_header'", TextInputEditText.class);
    target.get_zipcode_for_campaign = Utils.findRequiredView(source, R.id.get_zipcode_for_campaign, "field 'get_zipcode_for_campaign'");
    target.categoriesSpinner = Utils.findRequiredViewAsType(source, R.id.complete_campaign_categories, "field 'categoriesSpinner'", Spinner.class);
    target.complete_campaign_fund_url = Utils.findRequiredViewAsType(source, R.id.complete_campaign_fund_url, "field 'complete_campaign_fund_url'", TextInputEditText.class);
    target.edit_or_copy_fund_url_cta = Utils.findRequiredViewAsType(source, R.id.edit_or_copy_fund_url_cta, "field 'edit_or_copy_fund_url_cta'", TextView.class);
    target.completed_story_field = Utils.findRequiredViewAsType(source, R.id.completed_story_field, "field 'completed_story_field'", CustomEditText.class);
    target.teamsContainer = Utils.findRequiredView(source, R.id.teams_container, "field 'teamsContainer'");
    target.team_icon_complete_screen = Utils.findRequiredViewAsType(source, R.id.team_icon_complete_screen, "field 'team_icon_complete_screen'", ImageView.class);
    target.team_name_complete_screen = Utils.findRequiredViewAsType(source, R.id.team_name_complete_screen, "field 'team_name_complete_screen'", TextInputEditText.class);

    // Resolved through the source view's context, so the text comes from that context's resources
    // at bind time; unbind leaves this field alone.
    target.confirm_country_mismatch_alert_description_template = source.getContext().getResources().getString(R.string.confirm_country_mismatch_alert_description_template);
  }

  @Override
  public void unbind() {
    // The field is cleared before the views are, so a second unbind finds null and throws instead
    // of repeating the work.
    CampaignCreationCompleteScreenView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound views are released; the template string and the screen's menu item keep their
    // values.
    target.toolbar = null;
    target.appBarLayout = null;
    target.collapsing_toolbar = null;
    target.campaignImageView = null;
    target.edit_campaign_image_button_layout = null;
    target.campaign_title_edit_text = null;
    target.complete_campaign_target_goal_value = null;
    target.currency_type_text_holder = null;
    target.currency_selected_text_display = null;
    target.complete_campaign_location_header = null;
    target.get_zipcode_for_campaign = null;
    target.categoriesSpinner = null;
    target.complete_campaign_fund_url = null;
    target.edit_or_copy_fund_url_cta = null;
    target.completed_story_field = null;
    target.teamsContainer = null;
    target.team_icon_complete_screen = null;
    target.team_name_complete_screen = null;
  }
}
