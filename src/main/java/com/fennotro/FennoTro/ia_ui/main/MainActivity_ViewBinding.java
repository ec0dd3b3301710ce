/*
 * Finds six views in a MainActivity by resource id and stores them in the activity's fields, after
 * the base SwipeBackBaseActivity_ViewBinding has run its own binding. unbind later clears the same
 * six fields and then lets the base class unbind. The binding works only once: a second unbind
 * throws.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMViewPager;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity_ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

public class MainActivity_ViewBinding extends SwipeBackBaseActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The views are searched for under the window's decor view. The activity's content must
    // already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The base binding runs first, before this class assigns its own six fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has a
    // different type. The quoted field name is used in that message.
    target.no_internet_empty_state_container = Utils.findRequiredViewAsType(source, R.id.no_internet_empty_state_container, "field 'no_internet_empty_state_container'", LinearLayout.class);
    target.refresh_image_icon = Utils.findRequiredViewAsType(source, R.id.refresh_image_icon, "field 'refresh_image_icon'", ImageView.class);
    target.refresh_button = Utils.findRequiredViewAsType(source, R.id.refresh_button, "field 'refresh_button'", MaterialTextView.class);
    // Here the field name differs from the id: R.id.pager is stored in viewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", GFMViewPager.class);
    target.bottom_navigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottom_navigation'", BottomNavigationView.class);
    target.contentLoadingOverlay = Utils.findRequiredViewAsType(source, R.id.contentLoadingOverlay, "field 'contentLoadingOverlay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The cleared target marks the binding as spent, so a second unbind fails here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later unbind sees null even though this call
    // continues.
    this.target = null;

    target.no_internet_empty_state_container = null;
    target.refresh_image_icon = null;
    target.refresh_button = null;
    target.viewPager = null;
    target.bottom_navigation = null;
    target.contentLoadingOverlay = null;

    // The base unbind runs only after this class has released its own views, which is the reverse
    // of the constructor's order.
    super.unbind();
  }
}
