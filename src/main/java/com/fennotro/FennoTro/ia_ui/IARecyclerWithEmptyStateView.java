package com.FennoTro.FennoTro.ia_ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ui.framework.ViewScreen;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A feed tab's views (layout ia_fragment_recycler_layout): the list under a pull-to-refresh, the
 * empty state's title and button, the floating action button, and the screen's menu item.
 */
public class IARecyclerWithEmptyStateView extends ViewScreen {
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.feed_recycler_view)
    public RecyclerView feedRecyclerView;

    @BindView(R.id.no_items_title)
    public TextView noItemsTitle;

    @BindView(R.id.cta_return_to_home)
    public View cta_return_to_home;

    @BindView(R.id.fab_button)
    public FloatingActionButton fab_button;

    @BindView(R.id.empty_feed_layout)
    public View empty_feed_layout;

    private MenuItem menuItem;

    public MenuItem getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }
}
