package com.FennoTro.FennoTro.ia_ui.base;

import android.content.Context;

import com.FennoTro.FennoTro.ui.framework.Presenter;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;

/** Presenter base of the ia_ui screens that are handed their logger and Realm repository. */
public abstract class BasePresenter<V extends BaseViewScreen, TModel> extends Presenter<V, TModel> {

    protected BasePresenter(Context context, V view, boolean trackScreenView, BaseLogger logger, RealmRepository realmRepository) {
        super(context, view, trackScreenView, realmRepository);
        this.logger = logger;
    }
}
