/*
 * Binds SearchFragment's three views from a given root view and nulls them on unbind. Unlike the
 * activity binding it has no parent binding, so unbind releases only these three fields.
 */
package com.FennoTro.FennoTro.ia_ui.main.search;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Here the source is the fragment's inflated layout passed to ButterKnife.bind, not a window
   * decor view.
   */
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has a different view type, so the layout must
    // contain all three.
    target.search_card = Utils.findRequiredViewAsType(source, R.id.search_card, "field 'search_card'", CardView.class);
    target.feedRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_recycler_view, "field 'feedRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // Calling unbind twice raises this error on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old views once they are no longer
    // used.
    target.search_card = null;
    target.feedRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
