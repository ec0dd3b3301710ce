/*
 * Holds the campaign-creation-complete screen's views as public fields.
 * CampaignCreationCompleteScreenView_ViewBinding fills them from the layout and clears them on
 * unbind, so every view field is null before binding and after it. The presenter reaches the
 * categories spinner through the ICategoryPickerViewScreen method, can keep the screen's menu item
 * here with setMenuItem, and fills the team row with bindTeamIcon and bindTeamName, both of which
 * need the binding to have run.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.view_facades.ICategoryPickerViewScreen;
import com.FennoTro.FennoTro.ui.framework.ViewScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

import windyzboy.github.io.customeeditor.CustomEditText;

/** The views of the campaign-creation-complete screen (layout activity_edit_campaign). */
public class CampaignCreationCompleteScreenView extends ViewScreen implements ICategoryPickerViewScreen {
    /**
     * Each id here must exist in the bound layout with a matching view type, or the binding
     * constructor throws. The binding's error messages also quote these field names, so renaming a
     * field means changing both classes.
     */
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.appbar) public AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar) public CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.campaign_image_view) public ImageView campaignImageView;
    @BindView(R.id.edit_campaign_image_button_layout) public View edit_campaign_image_button_layout;
    @BindView(R.id.campaign_title_edit_text) public TextInputEditText campaign_title_edit_text;
    @BindView(R.id.complete_campaign_target_goal_value) public TextInputEditText complete_campaign_target_goal_value;
    @BindView(R.id.currency_type_text_holder) public Spinner currency_type_text_holder;
    @BindView(R.id.currency_selected_text_display) public TextView currency_selected_text_display;
    @BindView(R.id.complete_campaign_location_header) public TextInputEditText complete_campaign_location_header;
    @BindView(R.id.get_zipcode_for_campaign) public View get_zipcode_for_campaign;
    @BindView(R.id.complete_campaign_categories) public Spinner categoriesSpinner;
    @BindView(R.id.complete_campaign_fund_url) public TextInputEditText complete_campaign_fund_url;
    @BindView(R.id.edit_or_copy_fund_url_cta) public TextView edit_or_copy_fund_url_cta;
    @BindView(R.id.completed_story_field) public CustomEditText completed_story_field;
    @BindView(R.id.teams_container) public View teamsContainer;
    @BindView(R.id.team_icon_complete_screen) public ImageView team_icon_complete_screen;
    @BindView(R.id.team_name_complete_screen) public TextInputEditText team_name_complete_screen;
    /**
     * Filled once from a string resource when the binding runs; unlike the view fields, it keeps
     * its value after unbind.
     */
    public String confirm_country_mismatch_alert_description_template;

    /**
     * Not bound from the layout: it stays null until setMenuItem is called.
     */
    private MenuItem menuItem;

    public MenuItem getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public Spinner getCategoriesSpinner() {
        return categoriesSpinner;
    }

    /**
     * Uses the context only to resolve the fixed team drawable; calling it while unbound fails on
     * the null image view.
     */
    public void bindTeamIcon(Context context) {
        team_icon_complete_screen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tag_team));
    }

    public void bindTeamName(String name) {
        team_name_complete_screen.setText(name);
    }
}
