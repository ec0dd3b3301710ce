/*
 * Presenter contract for the donor web screen: back navigation and start address.
 */
package com.FennoTro.FennoTro.ia_ui.webview.donor;

import com.FennoTro.FennoTro.ui.framework.IPresenter;

public interface IDonorWebViewPresenter extends IPresenter<DonorWebViewScreen, Object> {
    void webviewGoBack();
    void setUrl(String url);
}
