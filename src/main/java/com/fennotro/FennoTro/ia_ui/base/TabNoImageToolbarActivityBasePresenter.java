/*
 * Builds tabs on a screen's TabLayout and links them to its view pager. Tabs come from three
 * optional lists (names, icons and custom views), which must be set before bindControls runs. Each
 * list adds its own tabs in that order, so setting three names and two icons gives five separate
 * tabs, not labelled icons. Selecting a tab moves the pager, and swiping the pager moves the tab
 * indicator. Subclasses provide the fragment adapter, which bindTabAdapter attaches.
 */
package com.FennoTro.FennoTro.ia_ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public abstract class TabNoImageToolbarActivityBasePresenter<V extends TabNoImageToolbarViewScreen, TModel> extends BasePresenter<V, TModel> {
    /**
     * Each of the three lists may stay null, and a null list adds no tabs.
     */
    private ArrayList<Drawable> tabIcons;

    private ArrayList<String> tabNames;

    public ArrayList<View> getTabViews() {
        return tabViews;
    }

    public void setTabViews(ArrayList<View> tabViews) {
        this.tabViews = tabViews;
    }

    private ArrayList<View> tabViews;

    protected TabNoImageToolbarActivityBasePresenter(Context context, V view, boolean trackScreenView, BaseLogger logger, RealmRepository repository) {
        super(context, view, trackScreenView, logger, repository);
    }

    public void setTabNames(ArrayList<String> tabNames) {
        this.tabNames = tabNames;
    }

    public void setTabIcons(ArrayList<Drawable> tabIcons) {
        this.tabIcons = tabIcons;
    }

    @Override
    public void bindControls() {
        super.bindControls();
        final TabLayout tabLayout = getView().tabLayout;
        // Removing the existing tabs first means a repeated bindControls rebuilds the tabs instead
        // of appending to them.
        tabLayout.removeAllTabs();
        if (tabNames != null) {
            for (String tabname : tabNames) {
                tabLayout.addTab(tabLayout.newTab().setText(tabname));
            }
        }
        if (tabIcons != null) {
            for (Drawable icon : tabIcons) {
                tabLayout.addTab(tabLayout.newTab().setIcon(icon));

            }
        }

        if (tabViews != null) {
            for (View view : tabViews) {
                tabLayout.addTab(tabLayout.newTab().setCustomView(view));

            }
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Keeps the selected tab in step when the user swipes between pages.
        getView().viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        getView().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                getLogger().info("page selected position: " + position);
            }
        });
        // Tab taps drive the pager. Together with the page listener above, this keeps both sides
        // in sync in either direction.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getLogger().info("current item: " + tab.getPosition());
                getView().viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    protected void bindTabAdapter() {

        final TabsPageBaseAdapter adapter = getTabsPageBaseAdapter();
        getView().viewPager.setAdapter(adapter);
    }


    /**
     * Subclasses return the adapter that bindTabAdapter sets on the pager.
     */
    protected abstract TabsPageBaseAdapter getTabsPageBaseAdapter();

    public void setSelectedFragment(int selectedScreen) {
        getLogger().info("selectedScreen: " + selectedScreen);
        TabLayout tabLayout = getView().tabLayout;
        // getTabAt returns null for an index outside the added tabs. For example, with three tabs
        // only 0 to 2 can be selected.
        TabLayout.Tab tab = tabLayout.getTabAt(selectedScreen);
        tab.select();
    }
}
