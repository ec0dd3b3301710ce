/*
 * Builds the search screen's ISearchRepository on demand. Each get() call pulls one current value
 * from each of the five dependency providers and hands them, with the held SearchActivityModule,
 * to the module's providesSearchRepository$mobile_release method. A null result from the module is
 * rejected, not passed on. The static create and provides methods let callers build the factory or
 * run the provision step without holding an instance.
 */
package com.FennoTro.FennoTro.ia_ui.main.search;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchActivityModule_ProvidesSearchRepository$mobile_releaseFactory implements Factory<ISearchRepository> {
    /**
     * Module instance whose method actually constructs the repository; this class only gathers its
     * arguments.
     */
    private final SearchActivityModule module;
    /**
     * Providers are stored unresolved, so no dependency is fetched until get() runs.
     */
    private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;
    private final Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider;
    private final Provider<RealmRepository> realmRepositoryProvider;
    private final Provider<BaseLogger> loggerProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SearchActivityModule_ProvidesSearchRepository$mobile_releaseFactory(SearchActivityModule module,
        Provider<IFennoTroApiService> fennoTroApiServiceProvider,
        Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider,
        Provider<RealmRepository> realmRepositoryProvider,
        Provider<BaseLogger> loggerProvider,
        Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
        this.unauthenticatedFennoTroApiServiceProvider = unauthenticatedFennoTroApiServiceProvider;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.loggerProvider = loggerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Every call asks all five providers again, so whether the repository's dependencies are
     * shared or fresh follows each provider's own scoping.
     */
    @Override
    public ISearchRepository get() {
        return providesSearchRepository$mobile_release(module, fennoTroApiServiceProvider.get(), unauthenticatedFennoTroApiServiceProvider.get(), realmRepositoryProvider.get(), loggerProvider.get(), sharedPreferencesProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; it takes the same arguments in the same
     * order.
     */
    public static SearchActivityModule_ProvidesSearchRepository$mobile_releaseFactory create(SearchActivityModule module,
        Provider<IFennoTroApiService> fennoTroApiServiceProvider,
        Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider,
        Provider<RealmRepository> realmRepositoryProvider,
        Provider<BaseLogger> loggerProvider,
        Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SearchActivityModule_ProvidesSearchRepository$mobile_releaseFactory(module, fennoTroApiServiceProvider, unauthenticatedFennoTroApiServiceProvider, realmRepositoryProvider, loggerProvider, sharedPreferencesProvider);
    }

    /**
     * Takes already-resolved dependencies, so the repository can be built from plain objects as
     * well as through get().
     */
    public static ISearchRepository providesSearchRepository$mobile_release(SearchActivityModule instance,
        IFennoTroApiService fennoTroApiService,
        IUnauthenticatedFennoTroApiService unauthenticatedFennoTroApiService,
        RealmRepository realmRepository,
        BaseLogger logger,
        SharedPreferences sharedPreferences) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // consumers of ISearchRepository never receive null from this path.
        return Preconditions.checkNotNullFromProvides(instance.providesSearchRepository$mobile_release(fennoTroApiService, unauthenticatedFennoTroApiService, realmRepository, logger, sharedPreferences));
    }
}
