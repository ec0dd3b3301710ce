/*
 * Holds the tab layout and view pager, bound by ButterKnife, that the tab presenters fill and link
 * together.
 */
package com.FennoTro.FennoTro.ia_ui.base;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMViewPager;
import com.google.android.material.tabs.TabLayout;

public class TabNoImageToolbarViewScreen extends BaseViewScreen {
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    @BindView(R.id.pager)
    public GFMViewPager viewPager;

}
