/*
 * Screen view for thanking donors. It holds the views bound from the layout and the toolbar's skip
 * menu item, and switches the screen into an error layout that hides the donation content and
 * relabels the toolbar.
 */
package com.FennoTro.FennoTro.ia_ui.thank_donor;

import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.base.BaseViewScreen;

public class ThankDonorView extends BaseViewScreen {

    @BindView(R.id.donation_card_view_pager)
    ViewPager donation_card_view_pager;

    @BindView(R.id.cta_send)
    TextView cta_send;

    @BindView(R.id.cta_save_template)
    TextView cta_save_template;

    @BindView(R.id.thank_donor_message_edit_text)
    EditText thank_donor_message_edit_text;

    @BindView(R.id.thank_message_composer_linear_layout)
    LinearLayout thank_message_composer_linear_layout;

    @BindView(R.id.donation_error_state)
    View error_state;

    @BindView(R.id.donation_error_button)
    Button donation_error_button;

    @BindView(R.id.thank_donor_content)
    View donor_content;

    /**
     * Stays null until setSkipMenuItem is called, which may happen after the error state is
     * already shown.
     */
    private MenuItem skipMenuItem;

    public void setSkipMenuItem(MenuItem item) {
        skipMenuItem = item;
    }

    public MenuItem getSkipMenuItem() {
        return skipMenuItem;
    }

    /**
     * Hides the donor content and shows the error panel. It disables and blanks the skip action if
     * one was set, relabels the error button as a way back to donations, and puts the error header
     * in the toolbar with an empty subtitle.
     */
    public void showErrorState() {
        donor_content.setVisibility(View.GONE);
        error_state.setVisibility(View.VISIBLE);
        // Guard needed because the menu may not have been created yet when an error arrives.
        if (skipMenuItem != null) {
            skipMenuItem.setEnabled(false);
            skipMenuItem.setTitle("");
        }
        donation_error_button.setText(R.string.back_to_donations);
        // The header string is resolved through the root view's context because the toolbar title
        // is set from a string, not a resource id.
        toolbar.setTitle(getRootView().getContext().getString(R.string.donation_error_header));
        toolbar.setSubtitle("");
    }
}
