/*
 * Holds references to the widgets of a goal-setting form: an amount field with currency picker and
 * labels, a category spinner and its holder, fee and info texts, and a team section with an
 * individual/team radio group, team name, photo and note. Each public field is filled from the
 * layout by its view id when SetTargetGoalViewScreen_ViewBinding runs. The category spinner is
 * also exposed through ICategoryPickerViewScreen, so code that only knows that interface can reach
 * it.
 */
package com.FennoTro.FennoTro.ui.campaign.create;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.view_facades.ICategoryPickerViewScreen;
import com.FennoTro.FennoTro.ui.framework.ViewScreen;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public class SetTargetGoalViewScreen extends ViewScreen implements ICategoryPickerViewScreen {

    /**
     * Every field here is null until the binder assigns it and null again after unbind(), so code
     * that touches these views must run between those two points.
     */
    @BindView(R.id.currency_picker)
    public Spinner currency_picker;

    @BindView(R.id.new_campaign_categories)
    public Spinner newCampaignCategories;

    @BindView(R.id.goal_screen_categories_viewholder)
    public ConstraintLayout goal_screen_categories_viewholder;

    @BindView(R.id.target_goal_info_text)
    public MaterialTextView target_goal_info_text;

    @BindView(R.id.target_goal_amount)
    public TextInputEditText target_goal_amount;

    @BindView(R.id.target_goal_currency_label)
    public MaterialTextView target_goal_currency_label;

    @BindView(R.id.currency_type_text_holder)
    public MaterialTextView currency_type_text_holder;

    @BindView(R.id.team_selection_holder)
    public ConstraintLayout team_selection_holder;

    @BindView(R.id.team_name)
    public TextInputEditText team_name;

    @BindView(R.id.container_with_dotted_border)
    public MaterialTextView container_with_dotted_border;

    @BindView(R.id.team_photo)
    public ImageView team_photo;

    @BindView(R.id.edit_team_photo)
    public MaterialTextView edit_team_photo;

    @BindView(R.id.team_selection_label)
    public MaterialTextView team_selection_label;

    @BindView(R.id.uploaded_team_photo_container)
    public LinearLayout uploaded_team_photo_container;

    @BindView(R.id.team_opt_in)
    public RadioGroup team_opt_in;

    @BindView(R.id.individual_radio)
    public RadioButton individual_radio;

    @BindView(R.id.team_radio)
    public RadioButton team_radio;

    @BindView(R.id.team_note)
    public MaterialTextView team_note;

    @BindView(R.id.fee_info_text)
    public MaterialTextView fee_info_text;

    /**
     * Returns the same object bound to new_campaign_categories, so callers using the interface and
     * callers reading newCampaignCategories directly work on one widget. Before binding or after
     * unbinding it returns null.
     */
    @Override
    public Spinner getCategoriesSpinner() {
        return newCampaignCategories;
    }
}
