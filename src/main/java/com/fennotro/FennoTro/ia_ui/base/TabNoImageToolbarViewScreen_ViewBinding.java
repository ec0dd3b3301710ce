/*
 * Binds the base screen first, then looks up the tab layout and pager. The binding fails if either
 * id is missing from the layout. Unbind clears these two fields before the base fields, the
 * reverse of the binding order.
 */
package com.FennoTro.FennoTro.ia_ui.base;

import android.view.View;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMViewPager;
import com.google.android.material.tabs.TabLayout;

public class TabNoImageToolbarViewScreen_ViewBinding extends BaseViewScreen_ViewBinding {
  private TabNoImageToolbarViewScreen target;

  public TabNoImageToolbarViewScreen_ViewBinding(TabNoImageToolbarViewScreen target,
      View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", GFMViewPager.class);
  }

  @Override
  public void unbind() {
    TabNoImageToolbarViewScreen target = this.target;
    // A second unbind throws, because the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
