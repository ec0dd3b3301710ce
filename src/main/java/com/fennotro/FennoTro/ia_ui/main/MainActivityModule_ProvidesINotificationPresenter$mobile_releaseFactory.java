/*
 * Provides the notification presenter for the main activity graph. Providers for the API service,
 * error handling, Realm repository, logger and SharedPreferences are stored at construction and
 * resolved in that order on each get(). The values are passed with the module to the static
 * provides method, which forwards them to the module and throws if the result is null.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.main.notification.INotificationPresenter;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesINotificationPresenter$mobile_releaseFactory implements Factory<INotificationPresenter> {
    private final MainActivityModule module;
    private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;
    private final Provider<IErrorHandlingService> errorHandlingServiceProvider;
    private final Provider<RealmRepository> realmRepositoryProvider;
    private final Provider<com.FennoTro.logging.BaseLogger> loggerProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Only assigns fields, so the factory can be created before any of its dependencies exist;
     * none is requested until get().
     */
    public MainActivityModule_ProvidesINotificationPresenter$mobile_releaseFactory(MainActivityModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<com.FennoTro.logging.BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
        this.errorHandlingServiceProvider = errorHandlingServiceProvider;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.loggerProvider = loggerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public INotificationPresenter get() {
        // Arguments are evaluated left to right, so the API service provider is asked first and
        // SharedPreferences last. If one of them throws, the module method is not called.
        return providesINotificationPresenter$mobile_release(module, fennoTroApiServiceProvider.get(), errorHandlingServiceProvider.get(), realmRepositoryProvider.get(), loggerProvider.get(), sharedPreferencesProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same six arguments in the same order.
     */
    public static MainActivityModule_ProvidesINotificationPresenter$mobile_releaseFactory create(MainActivityModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<com.FennoTro.logging.BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new MainActivityModule_ProvidesINotificationPresenter$mobile_releaseFactory(module, fennoTroApiServiceProvider, errorHandlingServiceProvider, realmRepositoryProvider, loggerProvider, sharedPreferencesProvider);
    }

    public static INotificationPresenter providesINotificationPresenter$mobile_release(MainActivityModule module, IFennoTroApiService fennoTroApiService, IErrorHandlingService errorHandlingService, RealmRepository realmRepository, com.FennoTro.logging.BaseLogger logger, SharedPreferences sharedPreferences) {
        // Here the repository comes before the logger, the reverse of the share-config and
        // logged-in context factories. The module method's parameter order decides this.
        return Preconditions.checkNotNullFromProvides(module.providesINotificationPresenter$mobile_release(fennoTroApiService, errorHandlingService, realmRepository, logger, sharedPreferences));
    }
}
