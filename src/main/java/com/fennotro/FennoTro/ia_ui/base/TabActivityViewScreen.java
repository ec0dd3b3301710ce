/*
 * Adds the backdrop image view, bound by ButterKnife, to the tab layout and pager of the parent
 * screen.
 */
package com.FennoTro.FennoTro.ia_ui.base;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.ForegroundImageView;

public class TabActivityViewScreen extends TabNoImageToolbarViewScreen {
    @BindView(R.id.backdrop)
    public ForegroundImageView backdrop;
}
