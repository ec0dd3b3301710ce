/*
 * Builds the IUploadUpdatePresenter from UploadUpdateModule. Four providers supply a
 * RealmRepository, a logger, an IFennoTroApiService and an IPleaToShareService. get() resolves
 * them in that order on every call and passes them to the module, whose result must not be null.
 * Nothing is stored between calls, so each get() returns whatever the module gives for a fresh set
 * of inputs.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates;

import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadUpdateModule_ProvidePresenterFactory implements Factory<IUploadUpdatePresenter> {
    private final UploadUpdateModule module;

    private final Provider<RealmRepository> realmRepositoryProvider;

    private final Provider<BaseLogger> loggerProvider;

    private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

    private final Provider<IPleaToShareService> pleaToShareServiceProvider;

    public UploadUpdateModule_ProvidePresenterFactory(UploadUpdateModule module, Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<IPleaToShareService> pleaToShareServiceProvider) {  
        this.module = module;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.loggerProvider = loggerProvider;
        this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
        this.pleaToShareServiceProvider = pleaToShareServiceProvider;
    }

    @Override 
    public IUploadUpdatePresenter get() {  
        // The argument order matches providePresenter's parameters, and it also fixes which
        // dependency is resolved first: the repository before the logger, the API service and the
        // share service.
        return providePresenter(module, realmRepositoryProvider.get(), loggerProvider.get(), fennoTroApiServiceProvider.get(), pleaToShareServiceProvider.get());
    }

    public static UploadUpdateModule_ProvidePresenterFactory create(UploadUpdateModule module, Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<IPleaToShareService> pleaToShareServiceProvider) {  
        return new UploadUpdateModule_ProvidePresenterFactory(module, realmRepositoryProvider, loggerProvider, fennoTroApiServiceProvider, pleaToShareServiceProvider);
    }

    /**
     * Static form for callers holding concrete values; it throws NullPointerException rather than
     * returning a null presenter.
     */
    public static IUploadUpdatePresenter providePresenter(UploadUpdateModule instance, RealmRepository realmRepository, BaseLogger logger, IFennoTroApiService fennoTroApiService, IPleaToShareService pleaToShareService) {  
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(realmRepository, logger, fennoTroApiService, pleaToShareService));
    }
}
