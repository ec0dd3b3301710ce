/*
 * A fragment state pager adapter that reports a fixed page count, given at construction.
 * Subclasses supply the fragment for each position through getItem.
 */
package com.FennoTro.FennoTro.ia_ui.base;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class TabsPageBaseAdapter extends FragmentStatePagerAdapter {

    private int numOfTabs;

    public TabsPageBaseAdapter(FragmentManager fragmentManager, int tabCount) {
        super(fragmentManager);
        numOfTabs = tabCount;
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }

}
