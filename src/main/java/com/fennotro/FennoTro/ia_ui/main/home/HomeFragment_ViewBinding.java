/*
 * Fills HomeFragment's three bound view fields from a source view and clears them again on unbind.
 * The constructor looks up each id and checks that its view is of the expected class, failing when
 * a view is missing or of another type. unbind drops the target first, so a second unbind throws
 * IllegalStateException.
 */
package com.FennoTro.FennoTro.ia_ui.main.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.SearchTextFieldComponent;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.search_bar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'search_bar'", SearchTextFieldComponent.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.feedRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_recycler_view, "field 'feedRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null again, so code that runs later must check
    // them before use.
    target.search_bar = null;
    target.swipeRefreshLayout = null;
    target.feedRecyclerView = null;
  }
}
