package com.FennoTro.FennoTro.ia_ui.base;

import android.content.Context;
import android.widget.EditText;

import com.FennoTro.FennoTro.controls.KeyboardController;
import com.FennoTro.FennoTro.ui.framework.Presenter;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.logging.BaseLogger;

/** Presenter base of the ia_ui screens that are handed their logger and Realm repository. */
public abstract class BasePresenter<V extends BaseViewScreen, TModel> extends Presenter<V, TModel> {

    protected BasePresenter(Context context, V view, boolean trackScreenView, BaseLogger logger, RealmRepository realmRepository) {
        super(context, view, trackScreenView, realmRepository);
        this.logger = logger;
    }

    /** The signed-in person's primary fund, or an empty fund when there is none. */
    public FundModel getCurrentFund() {
        FundModel fund = SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository);
        return fund == null ? new FundModel() : fund;
    }

    public String getToken() {
        String token = SingletonPersonContextManager.getInstance().getAuthToken(realmRepository);
        return token != null ? token : "";
    }

    protected void setChildToolbar(boolean child) {
        if (child) {
            bindToolbarForChildActivity(view.toolbar);
        } else {
            bindToolbarForParentActivity(view.toolbar, null);
        }
    }

    protected void setTitle(String title) {
        if (view.toolbar != null) view.toolbar.setTitle(title);
    }

    protected void setSubtitle(String subtitle) {
        if (view.toolbar != null) view.toolbar.setSubtitle(subtitle);
    }

    public void showIsLoading() {
        startLoadingProgress(view.progressBar);
    }

    public void hideIsLoading() {
        stopLoadingProgress(view.progressBar);
    }

    public void stopLoadingProgress() {
        hideIsLoading();
    }

    protected void showKeyboardForInput(EditText input) {
        input.requestFocus();
        KeyboardController.showKeyboard(context);
    }
}
