/*
 * Looks up mainLayout, pager and underlinePageIndicator in a source view, assigns them to the
 * activity, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as the source. findRequiredViewAsType throws if an id is missing or has another type.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.share_flow;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.RestrictedSwipingViewPager;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity_ViewBinding;
import com.viewpagerindicator.UnderlinePageIndicator;

public class ShareFlowActivity_ViewBinding extends SwipeBackBaseActivity_ViewBinding {
  private ShareFlowActivity target;

  public ShareFlowActivity_ViewBinding(ShareFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareFlowActivity_ViewBinding(ShareFlowActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", RestrictedSwipingViewPager.class);
    target.underlinePageIndicator = Utils.findRequiredViewAsType(source, R.id.underlinePageIndicator, "field 'underlinePageIndicator'", UnderlinePageIndicator.class);
  }

  @Override
  public void unbind() {
    ShareFlowActivity target = this.target;
    // Only one unbind can succeed: a second call throws because target was already cleared. The
    // fields are nulled before the parent unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.pager = null;
    target.underlinePageIndicator = null;

    super.unbind();
  }
}
