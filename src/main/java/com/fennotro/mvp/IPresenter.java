/*
 * Presenter contract that holds a view and hears of activity destruction.
 */
package com.FennoTro.mvp;

public interface IPresenter<VIEW extends IView> {

    void setView(VIEW view);

    VIEW getView();

    void onActivityDestroy();
}
