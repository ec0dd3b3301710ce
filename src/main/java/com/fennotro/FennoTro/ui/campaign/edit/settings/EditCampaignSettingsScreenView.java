/*
 * Holds the widgets of the campaign settings edit screen as public fields that ButterKnife fills
 * by resource id. EditCampaignSettingsScreenView_ViewBinding assigns and clears them. It looks up
 * every field as required, so a layout missing any of these ids fails when the binding is built.
 * The class also acts as an ICategoryPickerViewScreen and hands its category spinner to code that
 * works through that interface.
 */
package com.FennoTro.FennoTro.ui.campaign.edit.settings;

import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.view_facades.ICategoryPickerViewScreen;
import com.FennoTro.FennoTro.ui.framework.ViewScreen;

/**
 * The fields are null until the binding runs and become null again after unbind(), so they should
 * only be used while the view is bound.
 */
public class EditCampaignSettingsScreenView extends ViewScreen implements ICategoryPickerViewScreen {

    /**
     * The toolbar.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Each label and its switch are bound separately, so text and state are set through different
     * fields.
     */
    @BindView(R.id.edit_campaign_general_options_label)
    public TextView edit_campaign_general_options_label;

    @BindView(R.id.edit_campaign_category_label)
    public TextView edit_campaign_category_label;
    @BindView(R.id.edit_campaign_categories)
    public Spinner edit_campaign_categories;
    /**
     * The category label and spinner sit inside this holder, so showing or hiding the holder
     * affects the whole category row.
     */
    @BindView(R.id.edit_settings_category_holder)
    public RelativeLayout edit_settings_category_holder;

    /**
     * Allow visitor comments.
     */
    @BindView(R.id.edit_campaign_visitor_comments_label)
    public TextView edit_campaign_visitor_comments_label;
    @BindView(R.id.enable_visitor_comments)
    public Switch enable_visitor_comments;

    /**
     * Allow donations to the campaign
     */
    @BindView(R.id.edit_campaign_allow_donations_label)
    public TextView edit_campaign_allow_donations_label;
    @BindView(R.id.enable_donations)
    public Switch enable_donations;

    /**
     * Sharing settings.
     */
    @BindView(R.id.edit_campaign_sharing_text)
    public TextView edit_campaign_sharing_text;
    @BindView(R.id.edit_campaign_privacy_sharing_label)
    public TextView edit_campaign_privacy_sharing_label;
    @BindView(R.id.edit_campaign_daily_fb_updates)
    public TextView edit_campaign_daily_fb_updates;
    @BindView(R.id.edit_campaign_display_button)
    public TextView edit_campaign_display_button;

    /**
     * FennoTro campaign display settings.
     */
    @BindView(R.id.enable_fennotro_display)
    public Switch enable_fennotro_display;
    @BindView(R.id.edit_campaigns_display_text)
    public TextView edit_campaigns_display_text;

    /**
     * Campaign delete button.
     */
    @BindView(R.id.edit_campaign_delete_button)
    public TextView edit_campaign_delete_button;

    /**
     * This is the only link to ICategoryPickerViewScreen. It returns whatever the binding stored,
     * which is null after unbind().
     */
    @Override
    public Spinner getCategoriesSpinner() {
        return edit_campaign_categories;
    }
}
