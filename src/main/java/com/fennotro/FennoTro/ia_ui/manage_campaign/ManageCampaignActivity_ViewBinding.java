/*
 * Connects ManageCampaignActivity's view fields to views in its layout, using Butter Knife. The
 * constructor first lets the superclass bind its own views. It then looks up twenty-one views by
 * resource id and stores each in the matching field. unbind reverses this: it detaches the target,
 * nulls the same twenty-one fields, and then calls the superclass's unbind. A binding is
 * single-use: after unbind, a second unbind throws.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.fennotro.common.utility.CustomProgressBar;
import com.FennoTro.FennoTro.controls.ForegroundImageView;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity_ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ManageCampaignActivity_ViewBinding extends SwipeBackBaseActivity_ViewBinding {
  /**
   * Non-null while bound. Null means unbind has already run, which the guard in unbind relies on.
   */
  private ManageCampaignActivity target;

  /**
   * Looks views up from the window's decor view, so the activity's content layout must already be
   * set. Otherwise every required lookup fails.
   */
  public ManageCampaignActivity_ViewBinding(ManageCampaignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageCampaignActivity_ViewBinding(ManageCampaignActivity target, View source) {
    // Runs before any field here is set, so fields bound by the base class are assigned first.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not in the hierarchy or the
    // view is not of the given class. The quoted field name appears in that error message.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.scroll_layout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scroll_layout'", FrameLayout.class);
    target.feedRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_recycler_view, "field 'feedRecyclerView'", RecyclerView.class);
    target.alert_icon = Utils.findRequiredViewAsType(source, R.id.alert_icon, "field 'alert_icon'", ImageView.class);
    target.fund_name = Utils.findRequiredViewAsType(source, R.id.fund_name, "field 'fund_name'", TextView.class);
    // The layout must declare a CustomProgressBar under this id. A plain progress bar would fail
    // the type check.
    target.progress_indicator = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progress_indicator'", CustomProgressBar.class);
    target.fund_raised = Utils.findRequiredViewAsType(source, R.id.fund_raised, "field 'fund_raised'", TextView.class);
    target.share_link = Utils.findRequiredViewAsType(source, R.id.share_link, "field 'share_link'", TextView.class);
    target.update_link = Utils.findRequiredViewAsType(source, R.id.update_link, "field 'update_link'", TextView.class);
    target.fund_goal = Utils.findRequiredViewAsType(source, R.id.fund_goal, "field 'fund_goal'", TextView.class);
    // The offline empty-state container is bound eagerly like every other view, so it must exist
    // in the layout even when it is not shown.
    target.no_internet_empty_state_container = Utils.findRequiredViewAsType(source, R.id.no_internet_empty_state_container, "field 'no_internet_empty_state_container'", LinearLayout.class);
    target.refresh_image_icon = Utils.findRequiredViewAsType(source, R.id.refresh_image_icon, "field 'refresh_image_icon'", ImageView.class);
    target.refresh_button = Utils.findRequiredViewAsType(source, R.id.refresh_button, "field 'refresh_button'", TextView.class);
    target.offline_toolbar_holder = Utils.findRequiredViewAsType(source, R.id.offline_toolbar_holder, "field 'offline_toolbar_holder'", LinearLayout.class);
    target.fundInfoContainer = Utils.findRequiredViewAsType(source, R.id.fundInfoContainer, "field 'fundInfoContainer'", LinearLayout.class);
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_container = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbar_container'", FrameLayout.class);
    // Both toolbar_backdrop and backdrop must be ForegroundImageView instances, not plain
    // ImageViews.
    target.toolbar_backdrop = Utils.findRequiredViewAsType(source, R.id.toolbar_backdrop, "field 'toolbar_backdrop'", ForegroundImageView.class);
    target.view_fund = Utils.findRequiredViewAsType(source, R.id.view_fund, "field 'view_fund'", TextView.class);
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ForegroundImageView.class);
  }

  @Override
  public void unbind() {
    ManageCampaignActivity target = this.target;
    // Guards against double unbinding: the first call clears target, so a second call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call to unbind fails at the guard above.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree, so the views can be
    // released once unbound.
    target.appbar = null;
    target.scroll_layout = null;
    target.feedRecyclerView = null;
    target.alert_icon = null;
    target.fund_name = null;
    target.progress_indicator = null;
    target.fund_raised = null;
    target.share_link = null;
    target.update_link = null;
    target.fund_goal = null;
    target.no_internet_empty_state_container = null;
    target.refresh_image_icon = null;
    target.refresh_button = null;
    target.offline_toolbar_holder = null;
    target.fundInfoContainer = null;
    target.collapsing_toolbar = null;
    target.toolbar_title = null;
    target.toolbar_container = null;
    target.toolbar_backdrop = null;
    target.view_fund = null;
    target.backdrop = null;

    // Called last, so the base class clears its own bindings only after this class's fields are
    // nulled.
    super.unbind();
  }
}
