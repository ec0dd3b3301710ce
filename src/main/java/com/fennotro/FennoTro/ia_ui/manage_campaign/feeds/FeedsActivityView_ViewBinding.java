/*
 * Binds the feeds screen's views to the fields of a FeedsActivityView with Butterknife. The base
 * binding runs first, then seven views are looked up by id. unbind clears those fields before
 * handing off to the base.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.ForegroundImageView;
import com.FennoTro.FennoTro.controls.GFMViewPager;
import com.FennoTro.FennoTro.ia_ui.base.TabActivityViewScreen_ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class FeedsActivityView_ViewBinding extends TabActivityViewScreen_ViewBinding {
  private FeedsActivityView target;

  public FeedsActivityView_ViewBinding(FeedsActivityView target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the view is missing from the layout or has another type, and
    // the quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", GFMViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ForegroundImageView.class);
    target.donation_error_button = Utils.findRequiredViewAsType(source, R.id.donation_error_button, "field 'donation_error_button'", MaterialButton.class);
    target.error_state = Utils.findRequiredView(source, R.id.donation_error_state, "field 'error_state'");
  }

  @Override
  public void unbind() {
    FeedsActivityView target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.progressBar = null;
    target.backdrop = null;
    target.donation_error_button = null;
    target.error_state = null;

    // The base class's fields are cleared last, after this class's own.
    super.unbind();
  }
}
