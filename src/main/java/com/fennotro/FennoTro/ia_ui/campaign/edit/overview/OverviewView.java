/*
 * Holds the views of the campaign edit overview screen. These include text inputs for title, link
 * and goal amount, a start date with a reset control, location, category and theme spinners,
 * several switches, and the rewards, thank-you video and team sections. ButterKnife fills each
 * annotated field from the layout id in its annotation when the screen is bound. The one
 * unannotated field, a menu item, is kept through a setter and a getter, so the screen's views and
 * that item share one holder.
 */
package com.FennoTro.FennoTro.ia_ui.campaign.edit.overview;

import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ui.framework.ViewScreen;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class OverviewView extends ViewScreen {
    /**
     * Not bound from the layout. It stays null until setPostMenuItem is called.
     */
    private MenuItem postMenuItem;

    /**
     * The title, link and goal amount are edit fields. Being public, presenters in other packages
     * can read and fill them.
     */
    @BindView(R.id.title_text_on_edit_page)
    public TextInputEditText title_text_on_edit_page;

    @BindView(R.id.fennotro_link_text_on_edit_page)
    public TextInputEditText fennotro_link_text_on_edit_page;

    @BindView(R.id.goal_amount_on_edit_page)
    public TextInputEditText goal_amount_on_edit_page;

    /**
     * The start date is shown in a text view, not an edit field, and a separate text view serves
     * as its reset control.
     */
    @BindView(R.id.reset_start_date_button)
    public MaterialTextView reset_start_date_button;

    @BindView(R.id.start_date_on_edit_page_entry_field)
    public MaterialTextView start_date_on_edit_page_entry_field;

    /**
     * Location has a TextInputLayout wrapper and a separate image view for fetching the zip code.
     */
    @BindView(R.id.location_holder_edit)
    public TextInputLayout location_holder_edit;

    @BindView(R.id.get_zipcode_for_campaign)
    public ImageView get_zipcode_for_campaign;

    /**
     * Category and theme each pair a spinner with a label view.
     */
    @BindView(R.id.categories_on_edit_dropdown)
    public Spinner categories_on_edit_dropdown;

    @BindView(R.id.category_on_edit_label)
    public MaterialTextView category_on_edit_label;

    @BindView(R.id.theme_on_edit_dropdown)
    public Spinner theme_on_edit_dropdown;

    /**
     * These switches hold the screen's on/off settings, and their checked state is read or set by
     * the code that uses the view.
     */
    @BindView(R.id.enable_donations)
    public SwitchMaterial enable_donations;

    @BindView(R.id.enable_public_comments)
    public SwitchMaterial enable_public_comments;

    @BindView(R.id.enable_donations_comments)
    public SwitchMaterial enable_donations_comments;

    @BindView(R.id.enable_fennotro_display)
    public SwitchMaterial enable_fennotro_display;

    @BindView(R.id.theme_on_edit_label)
    public MaterialTextView theme_on_edit_label;

    @BindView(R.id.liveLinkHolder)
    public MaterialTextView liveLinkHolder;

    /**
     * These containers group sections so that each section can be shown or hidden as a whole.
     */
    @BindView(R.id.rewards_holder)
    public ConstraintLayout rewards_holder;

    @BindView(R.id.start_date_holder)
    public ConstraintLayout start_date_holder;

    @BindView(R.id.link_is_live_container)
    public ConstraintLayout link_is_live_container;

    @BindView(R.id.public_comment_viewholder)
    public ConstraintLayout public_comment_viewholder;

    @BindView(R.id.complete_campaign_location_header)
    public MaterialTextView complete_campaign_location_header;

    @BindView(R.id.settings_label_on_edit_screen)
    public MaterialTextView settings_label_on_edit_screen;

    @BindView(R.id.add_rewards_button)
    public MaterialTextView add_rewards_button;

    @BindView(R.id.campaign_delete_button)
    public MaterialTextView campaign_delete_button;

    @BindView(R.id.see_more_button_edit)
    public CardView see_more_button_edit;

    @BindView(R.id.general_options_viewholder)
    public LinearLayout general_options_viewholder;

    @BindView(R.id.created_label_thankyou_video_edit)
    public MaterialTextView created_label_thankyou_video_edit;

    @BindView(R.id.manage_thankyou_video_edit)
    public MaterialTextView manage_thankyou_video_edit;

    @BindView(R.id.thank_you_video_holder_edit)
    public ConstraintLayout thank_you_video_holder_edit;

    @BindView(R.id.theme_type_container_edit)
    public ConstraintLayout theme_type_container_edit;

    @BindView(R.id.currency_code_holder_edit_page)
    public MaterialTextView currency_code_holder_edit_page;
    /**
     * From here on the fields have package access, so only classes in this package can read them.
     * ButterKnife's binding class for this view is placed in the same package and can still assign
     * them.
     */
    @BindView(R.id.uploaded_team_photo_container)
    LinearLayout uploaded_team_photo_container;
    @BindView(R.id.container_with_dotted_border)
    FrameLayout container_with_dotted_border;
    @BindView(R.id.add_team_button)
    CardView add_team_button;
    @BindView(R.id.button_add_team)
    MaterialTextView button_add_team;
    /**
     * The attribution switch sits inside its own layout, separate from the public switches above.
     */
    @BindView(R.id.enable_attribution)
    SwitchMaterial enable_attribution;
    @BindView(R.id.switch_for_attribution_layout)
    ConstraintLayout switch_for_attribution_layout;
    @BindView(R.id.team_settings_container)
    ConstraintLayout team_settings_container;
    @BindView(R.id.team_settings_with_no_team_container)
    ConstraintLayout team_settings_with_no_team_container;
    @BindView(R.id.team_name_text_holder)
    TextInputLayout team_name_text_holder;
    @BindView(R.id.team_name_text)
    TextInputEditText team_name_text;
    @BindView(R.id.team_attribution_text)
    MaterialTextView team_attribution_text;
    @BindView(R.id.team_photo)
    ImageView team_photo;
    @BindView(R.id.edit_team_photo)
    MaterialTextView edit_team_photo;
    @BindView(R.id.delete_team_button)
    MaterialTextView delete_team_button;
    @BindView(R.id.learn_more)
    MaterialTextView learn_more;


    /**
     * This is the only way the menu item reaches this holder, and a later call replaces the
     * earlier item.
     */
    public void setPostMenuItem(MenuItem item) {
        postMenuItem = item;
    }

    /**
     * Returns null if setPostMenuItem has not been called yet.
     */
    public MenuItem getPostMenuItem() {
        return postMenuItem;
    }
}
