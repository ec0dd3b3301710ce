package com.FennoTro.FennoTro.ui.framework;

/** A presenter of the older screens: binds its ViewScreen's controls and is told when its screen goes away. */
public interface IPresenter<V extends ViewScreen, TModel> {
    V getView();

    void bindControls();

    void onActivityDestroy();
}
