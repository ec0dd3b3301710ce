/*
 * Binds four of LocationSetupActivity's views by id after the base class binds its own, and clears
 * them again in unbind.
 */
package com.FennoTro.FennoTro.ia_ui.location_setup;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity_ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** ButterKnife binder for LocationSetupActivity (in the style of the generated binders beside it). */
public class LocationSetupActivity_ViewBinding extends SwipeBackBaseActivity_ViewBinding {
  private LocationSetupActivity target;

  @UiThread
  public LocationSetupActivity_ViewBinding(LocationSetupActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationSetupActivity_ViewBinding(LocationSetupActivity target, View source) {
    // The base binder runs first, so its views are set before these.
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if the
    // id is absent or the view has a different type.
    target.location_edit_text = Utils.findRequiredViewAsType(source, R.id.location_edit_text, "field 'location_edit_text'", TextInputEditText.class);
    target.suggestion_list = Utils.findRequiredViewAsType(source, R.id.suggestion_list, "field 'suggestion_list'", RecyclerView.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", MaterialTextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocationSetupActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.location_edit_text = null;
    target.suggestion_list = null;
    target.clear = null;
    target.cancel = null;

    // This class clears its own fields before the base class clears its fields, the reverse of the
    // binding order.
    super.unbind();
  }
}
