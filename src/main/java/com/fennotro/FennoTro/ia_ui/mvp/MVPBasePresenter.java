/*
 * Base presenter holding what most presenters share: a Realm-backed repository, a logger, optional
 * shared preferences and a CompositeDisposable for Rx subscriptions. Its helpers read the
 * signed-in context through the person-context singleton and replace missing values with defaults,
 * such as an empty token or a blank fund. onActivityDestroy closes the repository's Realm and
 * disposes the subscriptions, so call it once the view is finished; a disposed CompositeDisposable
 * disposes anything added to it later at once.
 */
package com.FennoTro.FennoTro.ia_ui.mvp;

import android.content.SharedPreferences;

import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.IPersonModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.mvp.IView;
import com.FennoTro.mvp.MVPBaseAbstractPresenter;

import io.reactivex.disposables.CompositeDisposable;

public class MVPBasePresenter<V extends IView> extends MVPBaseAbstractPresenter<V> {


    public BaseLogger logger;
    protected SharedPreferences sharedPreferences;

    public RealmRepository realmRepository;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Obtained through getInstanceForViewModel, while getToken and getCurrentUser call
     * getInstance; which object each returns is decided by the singleton class.
     */
    public SingletonPersonContextManager personContextManager =
            SingletonPersonContextManager.getInstanceForViewModel();

    protected MVPBasePresenter(RealmRepository realmRepository, BaseLogger logger) {
        this.logger = logger;
        this.realmRepository = realmRepository;
    }

    protected MVPBasePresenter(RealmRepository realmRepository, BaseLogger logger, SharedPreferences sharedPreferences) {
        this(realmRepository, logger);
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Asks the singleton twice, once to test and once to return, and turns a null token into an
     * empty string.
     */
    public String getToken() {
        return SingletonPersonContextManager.getInstance().getAuthToken(realmRepository) != null ? SingletonPersonContextManager.getInstance().getAuthToken(realmRepository) : "";
    }

    /**
     * With no primary fund this returns a new, empty FundModel instead of null; that model is not
     * saved anywhere by this method.
     */
    public FundModel getCurrentFund() {
        return personContextManager.getPrimaryFund(realmRepository) == null ? new FundModel() : personContextManager.getPrimaryFund(realmRepository);
    }

    /**
     * Prefers the primary user and falls back to the primary person only when the user lookup
     * returns null.
     */
    public IPersonModel getCurrentUser() {
        return SingletonPersonContextManager.getInstance().getPrimaryUser(realmRepository) != null ?
                SingletonPersonContextManager.getInstance().getPrimaryUser(realmRepository) :
                SingletonPersonContextManager.getInstance().getPrimaryPerson(realmRepository);
    }

    /**
     * The null and state checks let this run when the repository or its Realm is absent, or when
     * the subscriptions were already disposed.
     */
    @Override
    public void onActivityDestroy() {
        if (realmRepository != null && realmRepository.getRealm() != null) {
            realmRepository.getRealm().close();
        }
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
}
