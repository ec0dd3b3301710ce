/*
 * Holds the contacts screen's views, bound by ButterKnife from layout ids, for ContactsPresenter
 * to configure. It also holds a search menu item, set from outside, that the presenter shows or
 * hides by supporter count.
 */
package com.FennoTro.FennoTro.ia_ui.contacts;

import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.base.NonTabViewScreen;
import com.melnykov.fab.FloatingActionButton;

public class ContactsViewScreen extends NonTabViewScreen {



    @BindView(R.id.feed_recycler_view)
    public RecyclerView feedRecyclerView;


    @BindView(R.id.cta_return_to_home)
    public Button cta_return_to_home;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.fab_button)
    public FloatingActionButton fab_button;


    // Empty Feed Contacts
    @BindView(R.id.empty_feed_layout)
    public LinearLayout empty_feed_layout;

    @BindView(R.id.no_items_title)
    public TextView noItemsTitle;

    @BindView(R.id.no_items_description)
    public TextView noItemsDescription;

    /**
     * Null until setSearchMenuItem is called; ContactsPresenter.showSearchMenu checks for null
     * before using it.
     */
    MenuItem searchMenuItem;

    public MenuItem getSearchMenuItem() {
        return searchMenuItem;
    }

    public void setSearchMenuItem(MenuItem searchMenuItem) {
        this.searchMenuItem = searchMenuItem;
    }

}
