/*
 * The constructor looks up each of the six views in source by id and stores it in the matching
 * public field of the target. unbind nulls the same fields and the stored target, so a binder can
 * be unbound only once.
 */
package com.FennoTro.FennoTro.ia_ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** ButterKnife binder for IARecyclerWithEmptyStateView (in the style of the generated binders beside it). */
public class IARecyclerWithEmptyStateView_ViewBinding implements Unbinder {
  private IARecyclerWithEmptyStateView target;

  @UiThread
  public IARecyclerWithEmptyStateView_ViewBinding(IARecyclerWithEmptyStateView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another class; the
    // quoted field name is used only in that message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.feedRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_recycler_view, "field 'feedRecyclerView'", RecyclerView.class);
    target.noItemsTitle = Utils.findRequiredViewAsType(source, R.id.no_items_title, "field 'noItemsTitle'", TextView.class);
    // Fields declared as plain View need no type check, so findRequiredView is enough.
    target.cta_return_to_home = Utils.findRequiredView(source, R.id.cta_return_to_home, "field 'cta_return_to_home'");
    target.fab_button = Utils.findRequiredViewAsType(source, R.id.fab_button, "field 'fab_button'", FloatingActionButton.class);
    target.empty_feed_layout = Utils.findRequiredView(source, R.id.empty_feed_layout, "field 'empty_feed_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IARecyclerWithEmptyStateView target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.feedRecyclerView = null;
    target.noItemsTitle = null;
    target.cta_return_to_home = null;
    target.fab_button = null;
    target.empty_feed_layout = null;
  }
}
