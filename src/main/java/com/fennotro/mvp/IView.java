/*
 * View contract for toggling progress and showing toasts by text or int id.
 */
package com.FennoTro.mvp;

public interface IView {

    public void showProgress();

    public void hideProgress();

    public void showToast(String text);

    public void showToast(int id);

}
