/*
 * Presenter contract for the coaching screen: set and read the plea-to-share mode, and close the
 * screen in either mode.
 */
package com.FennoTro.FennoTro.ia_ui.co_coaching;

import com.FennoTro.FennoTro.ui.framework.IPresenter;

public interface ICOCoachingActivityPresenter extends IPresenter<COCoachingActivityView, Object> {

    void setFromPleaToShare(boolean fromPleaToShare);

    boolean isFromPleaToShare();

    void dismiss();

    void dismissPleaToShare();
}
