/*
 * ButterKnife view binding for ThankDonorView. The constructor lets the base binding fill
 * inherited fields first and then looks up each of this screen's views in the source view.
 * unbind() reverses this, nulling the screen's fields before the base binding clears its own.
 */
package com.FennoTro.FennoTro.ia_ui.thank_donor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.base.BaseViewScreen_ViewBinding;

public class ThankDonorView_ViewBinding extends BaseViewScreen_ViewBinding {
  /**
   * Kept so unbind can clear the same view's fields, and set to null once unbound so a second
   * unbind can be detected.
   */
  private ThankDonorView target;

  /**
   * Each lookup throws if the id is missing from the layout or has an incompatible type, so a
   * layout without any of these ids fails at bind time rather than later with a
   * NullPointerException.
   */
  public ThankDonorView_ViewBinding(ThankDonorView target, View source) {
    super(target, source);

    this.target = target;

    target.donation_card_view_pager = Utils.findRequiredViewAsType(source, R.id.donation_card_view_pager, "field 'donation_card_view_pager'", ViewPager.class);
    target.cta_send = Utils.findRequiredViewAsType(source, R.id.cta_send, "field 'cta_send'", TextView.class);
    target.cta_save_template = Utils.findRequiredViewAsType(source, R.id.cta_save_template, "field 'cta_save_template'", TextView.class);
    target.thank_donor_message_edit_text = Utils.findRequiredViewAsType(source, R.id.thank_donor_message_edit_text, "field 'thank_donor_message_edit_text'", EditText.class);
    target.thank_message_composer_linear_layout = Utils.findRequiredViewAsType(source, R.id.thank_message_composer_linear_layout, "field 'thank_message_composer_linear_layout'", LinearLayout.class);
    target.donation_error_button = Utils.findRequiredViewAsType(source, R.id.donation_error_button, "field 'donation_error_button'", Button.class);
    // These two fields are plain View, so the untyped lookup is enough and no cast check is
    // needed.
    target.error_state = Utils.findRequiredView(source, R.id.donation_error_state, "field 'error_state'");
    target.donor_content = Utils.findRequiredView(source, R.id.thank_donor_content, "field 'donor_content'");
  }

  /**
   * A second call throws IllegalStateException because target is already null. The target
   * reference is cleared before the fields so this binding no longer holds the view, and the base
   * binding is unbound last.
   */
  @Override
  public void unbind() {
    ThankDonorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.donation_card_view_pager = null;
    target.cta_send = null;
    target.cta_save_template = null;
    target.thank_donor_message_edit_text = null;
    target.thank_message_composer_linear_layout = null;
    target.donation_error_button = null;
    target.error_state = null;
    target.donor_content = null;

    super.unbind();
  }
}
