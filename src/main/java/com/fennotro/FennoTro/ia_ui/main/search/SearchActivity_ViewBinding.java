/*
 * Binds SearchActivity's feed RecyclerView from the activity's layout on top of the bindings
 * inherited from SwipeBackBaseActivity_ViewBinding, and clears them again on unbind.
 */
package com.FennoTro.FennoTro.ia_ui.main.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity_ViewBinding;

public class SearchActivity_ViewBinding extends SwipeBackBaseActivity_ViewBinding {
  private SearchActivity target;

  /**
   * Uses the window's decor view as the root searched for R.id.feed_recycler_view.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is absent or not a RecyclerView, so the layout must contain that id.
    target.feedRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_recycler_view, "field 'feedRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedRecyclerView = null;

    // The parent's bindings are released only after this class's own field is cleared.
    super.unbind();
  }
}
