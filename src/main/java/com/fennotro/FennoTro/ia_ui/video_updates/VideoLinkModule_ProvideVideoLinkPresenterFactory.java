/*
 * Builds IVideoLinkPresenter from VideoLinkModule using an API service, a RealmRepository and a
 * logger. get() resolves the three providers in that order on each call and passes them to the
 * module. A null result triggers NullPointerException. The returned type is the one
 * VideoLinkActivity_MembersInjector writes into the activity.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates;

import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoLinkModule_ProvideVideoLinkPresenterFactory implements Factory<IVideoLinkPresenter> {
    private final VideoLinkModule module;

    private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

    private final Provider<RealmRepository> realmRepositoryProvider;

    private final Provider<BaseLogger> loggerProvider;

    public VideoLinkModule_ProvideVideoLinkPresenterFactory(VideoLinkModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider) {  
        this.module = module;
        this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override 
    public IVideoLinkPresenter get() {  
        // Unlike the upload presenter, this one takes the API service first and the repository
        // second; the order follows provideVideoLinkPresenter's parameters.
        return provideVideoLinkPresenter(module, fennoTroApiServiceProvider.get(), realmRepositoryProvider.get(), loggerProvider.get());
    }

    public static VideoLinkModule_ProvideVideoLinkPresenterFactory create(VideoLinkModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider) {  
        return new VideoLinkModule_ProvideVideoLinkPresenterFactory(module, fennoTroApiServiceProvider, realmRepositoryProvider, loggerProvider);
    }

    /**
     * Static form for callers that already hold the three values.
     */
    public static IVideoLinkPresenter provideVideoLinkPresenter(VideoLinkModule instance, IFennoTroApiService fennoTroApiService, RealmRepository realmRepository, BaseLogger logger) {  
        return Preconditions.checkNotNullFromProvides(instance.provideVideoLinkPresenter(fennoTroApiService, realmRepository, logger));
    }
}
