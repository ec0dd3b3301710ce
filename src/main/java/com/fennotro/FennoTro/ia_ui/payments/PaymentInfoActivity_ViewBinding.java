/*
 * ButterKnife binding that finds each @BindView target of PaymentInfoActivity in a view tree and
 * assigns it, then clears those fields again on unbind. Each lookup checks both that the id exists
 * and that the view has the expected type, throwing IllegalStateException if either fails, so
 * after construction all eight fields are non-null. Parent bindings from
 * SwipeBackBaseActivity_ViewBinding are set first and cleared last.
 */
package com.FennoTro.FennoTro.ia_ui.payments;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity_ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class PaymentInfoActivity_ViewBinding extends SwipeBackBaseActivity_ViewBinding {
  private PaymentInfoActivity target;

  public PaymentInfoActivity_ViewBinding(PaymentInfoActivity target) {
    // Uses the window's decor view as the root, whereas PaymentInfoActivity binds against its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentInfoActivity_ViewBinding(PaymentInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.extra_info_title = Utils.findRequiredViewAsType(source, R.id.extra_info_title, "field 'extra_info_title'", TextInputEditText.class);
    target.extra_info_phone_number = Utils.findRequiredViewAsType(source, R.id.extra_info_phone_number, "field 'extra_info_phone_number'", TextInputEditText.class);
    target.extra_info_street_address = Utils.findRequiredViewAsType(source, R.id.extra_info_street_address, "field 'extra_info_street_address'", TextInputEditText.class);
    target.extra_info_city = Utils.findRequiredViewAsType(source, R.id.extra_info_city, "field 'extra_info_city'", TextInputEditText.class);
    target.extra_info_state = Utils.findRequiredViewAsType(source, R.id.extra_info_state, "field 'extra_info_state'", TextInputEditText.class);
    target.extra_info_zip = Utils.findRequiredViewAsType(source, R.id.extra_info_zip, "field 'extra_info_zip'", TextInputEditText.class);
    target.extra_info_complete_button = Utils.findRequiredViewAsType(source, R.id.extra_info_complete_button, "field 'extra_info_complete_button'", MaterialButton.class);
    target.extra_info_countries = Utils.findRequiredViewAsType(source, R.id.extra_info_countries, "field 'extra_info_countries'", Spinner.class);
  }

  @Override
  public void unbind() {
    PaymentInfoActivity target = this.target;
    // A second unbind fails fast instead of clearing fields twice; target is nulled before the
    // fields so the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.extra_info_title = null;
    target.extra_info_phone_number = null;
    target.extra_info_street_address = null;
    target.extra_info_city = null;
    target.extra_info_state = null;
    target.extra_info_zip = null;
    target.extra_info_complete_button = null;
    target.extra_info_countries = null;

    // The parent's bindings are cleared only after this class's fields, reversing the
    // constructor's order.
    super.unbind();
  }
}
