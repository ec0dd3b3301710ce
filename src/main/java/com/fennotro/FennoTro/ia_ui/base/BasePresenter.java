package com.FennoTro.FennoTro.ia_ui.base;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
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

    /** The fund the signed-in person is working on (an empty one when there is none). */
    protected FundModel getCurrentFund() {
        FundModel fund = SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository);
        return fund == null ? new FundModel() : fund;
    }

    /** A child screen's action bar (the screen's own toolbar where its layout has one) shows the up arrow. */
    protected void setChildToolbar(boolean isChild) {
        if (isChild && view.toolbar != null) bindToolbarForChildActivity(view.toolbar);
        ActionBar actionBar = actionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(isChild);
    }

    protected void setTitle(String title) {
        getActivity().setTitle(title);
    }

    protected void setSubtitle(String subtitle) {
        ActionBar actionBar = actionBar();
        if (actionBar != null) actionBar.setSubtitle(subtitle);
    }

    public void stopLoadingProgress() {
        hideIsLoading();
    }

    protected void showKeyboardForInput(EditText input) {
        input.requestFocus();
        KeyboardController.showKeyboard(context);
    }

    private ActionBar actionBar() {
        return context instanceof AppCompatActivity ? ((AppCompatActivity) context).getSupportActionBar() : null;
    }
}
