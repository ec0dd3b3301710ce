/*
 * Creates the me presenter for the main activity graph from a Realm repository, a logger and the
 * logged-in context management service. get() resolves the three providers in that order and
 * passes them, with the module, to the static provides method. That method returns the module's
 * presenter after a non-null check.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import com.FennoTro.FennoTro.ia_ui.main.me.IMePresenter;
import com.FennoTro.FennoTro.services.ILoggedInContextManageService;
import com.FennoTro.data.service.RealmRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesIMePresenter$mobile_releaseFactory implements Factory<IMePresenter> {
    private final MainActivityModule module;
    private final Provider<RealmRepository> realmRepositoryProvider;
    private final Provider<com.FennoTro.logging.BaseLogger> loggerProvider;
    /**
     * Held as a provider, so the context service is only built when get() runs. It is the same
     * type that the logged-in context factory in this package returns.
     */
    private final Provider<ILoggedInContextManageService> loggedInContextManageServiceProvider;

    public MainActivityModule_ProvidesIMePresenter$mobile_releaseFactory(MainActivityModule module, Provider<RealmRepository> realmRepositoryProvider, Provider<com.FennoTro.logging.BaseLogger> loggerProvider, Provider<ILoggedInContextManageService> loggedInContextManageServiceProvider) {
        this.module = module;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.loggerProvider = loggerProvider;
        this.loggedInContextManageServiceProvider = loggedInContextManageServiceProvider;
    }

    @Override
    public IMePresenter get() {
        // Each call asks the module again, because the factory itself holds no presenter.
        return providesIMePresenter$mobile_release(module, realmRepositoryProvider.get(), loggerProvider.get(), loggedInContextManageServiceProvider.get());
    }

    public static MainActivityModule_ProvidesIMePresenter$mobile_releaseFactory create(MainActivityModule module, Provider<RealmRepository> realmRepositoryProvider, Provider<com.FennoTro.logging.BaseLogger> loggerProvider, Provider<ILoggedInContextManageService> loggedInContextManageServiceProvider) {
        return new MainActivityModule_ProvidesIMePresenter$mobile_releaseFactory(module, realmRepositoryProvider, loggerProvider, loggedInContextManageServiceProvider);
    }

    public static IMePresenter providesIMePresenter$mobile_release(MainActivityModule module, RealmRepository realmRepository, com.FennoTro.logging.BaseLogger logger, ILoggedInContextManageService loggedInContextManageService) {
        // A null presenter from the module becomes a NullPointerException here instead of reaching
        // the caller.
        return Preconditions.checkNotNullFromProvides(module.providesIMePresenter$mobile_release(realmRepository, logger, loggedInContextManageService));
    }
}
