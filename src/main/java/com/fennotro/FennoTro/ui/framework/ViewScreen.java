package com.FennoTro.FennoTro.ui.framework;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The views of one screen, held for its presenter: withRootView binds the screen's @BindView fields
 * (through its generated _ViewBinding) to the views under the given root.
 */
public class ViewScreen {
    private View rootView;
    private Unbinder unbinder;

    public ViewScreen() {
    }

    /** A screen of the given views (a list row or a card), bound at once. */
    public ViewScreen(View rootView) {
        withRootView(rootView);
    }

    public ViewScreen withRootView(View rootView) {
        this.rootView = rootView;
        this.unbinder = ButterKnife.bind(this, rootView);
        return this;
    }

    public View getRootView() {
        return rootView;
    }

    public void unbind() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        rootView = null;
    }
}
