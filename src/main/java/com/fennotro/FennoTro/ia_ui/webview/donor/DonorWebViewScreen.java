/*
 * Holds the views of the donor web page screen, filled by binding each annotated field to the view
 * with the matching layout id. The presenter reads these fields directly. The search view has no
 * binding and is set and read only through its accessors.
 */
package com.FennoTro.FennoTro.ia_ui.webview.donor;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.NestedScrollWebView;
import com.FennoTro.FennoTro.ui.framework.ViewScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class DonorWebViewScreen extends ViewScreen {
    @BindView(R.id.web_view)
    NestedScrollWebView webView;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    /**
     * Not bound from the layout, so it stays null until setSearchView is called.
     */
    SearchView searchView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.donate_button)
    MaterialButton donateButton;
    @BindView(R.id.share_button)
    MaterialButton shareButton;
    @BindView(R.id.buttons_container)
    LinearLayout buttonsContainer;
    @BindView(R.id.new_webview_layout)
    ConstraintLayout new_webview_layout;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    public void setSearchView(SearchView searchView) {
        this.searchView = searchView;
    }

    public SearchView getSearchView() {
        return searchView;
    }
}
