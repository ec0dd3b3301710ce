/*
 * Dagger module that supplies the media preview screen's services. Every provider here is scoped
 * @PerActivity, so a component built with this module creates at most one instance of each. The
 * Activity passed to the constructor is the Context given to YouTubeService,
 * GFMPermissionsService, PleaToShareService, the unauthenticated API client and
 * DisplayMediaPresenter. Loggers, Realm, Retrofit and the other parameters are resolved from
 * elsewhere in the graph.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import Experiments.ExperimentFactory
import Experiments.IExperimentFactory

import android.app.Activity
import android.content.SharedPreferences

import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.FennoTro.services.GFMPermissionsService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.YouTubeService
import com.FennoTro.FennoTro.services.video.IPleaToShareService
import com.FennoTro.FennoTro.services.video.PleaToShareService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.search.IAlgoliaSearchProvider
import com.FennoTro.services.api.config.IRetrofitProvider
import com.FennoTro.services.async.IAsyncFactory
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService
import com.FennoTro.services.donor.UnauthenticatedFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import dagger.Module
import dagger.Provides

import io.realm.Realm

/**
 * One module instance belongs to the activity it was built with, because every Context-taking
 * provider hands on that same Activity.
 */
@Module
class DisplayMediaModule (private val activity: Activity) {

    /**
     * Exposes the constructor Activity to the graph, so injected classes that ask for Activity
     * receive this one.
     */
    @PerActivity
    @Provides
    internal fun activity() : Activity {
        return activity
    }

    @PerActivity
    @Provides
    internal fun providesYouTubeService(logger:BaseLogger) : YouTubeService {
        return YouTubeService(this.activity, logger)
    }

    /**
     * Builds the factory with no arguments; unlike the other providers, it needs neither the
     * activity nor a logger.
     */
    @PerActivity
    @Provides
    internal fun providesExperimentFactory() : IExperimentFactory {
        return ExperimentFactory();
    }

    @PerActivity
    @Provides
    internal fun providesPermissionsService(logger: BaseLogger) : IGFMPermissionsService {
        return GFMPermissionsService(activity, logger)
    }

    /**
     * The YouTubeService passed to PleaToShareService is constructed inline from the same activity
     * and logger, not taken from providesYouTubeService. The permissions service and experiment
     * factory arrive as parameters from the scoped providers above.
     */
    @PerActivity
    @Provides
    fun providesPleaToShareService(  fennoTroApiService: IFennoTroApiService,
                                     logger: BaseLogger,
                                     realmRepository: RealmRepository,
                                     experimentFactory: IExperimentFactory,
                                     errorHandlingService: IErrorHandlingService,
                                     permissionsService: IGFMPermissionsService) : IPleaToShareService {
        return PleaToShareService(activity, fennoTroApiService, logger, realmRepository, experimentFactory, errorHandlingService, YouTubeService(activity, logger), permissionsService)
    }

    /**
     * Combines the activity with app-level networking, Realm, preferences and search dependencies
     * into the client that the presenter provider below asks for.
     */
    @Provides
    @PerActivity
    internal fun providesUnauthenticatedFennoTroApiRestClient(retrofitProvider: IRetrofitProvider,
                                                              asyncFactory: IAsyncFactory,
                                                              realm: Realm,
                                                              errorHandlingService: IErrorHandlingService,
                                                              logger: BaseLogger,
                                                              sharedPreferences: SharedPreferences,
                                                              algoliaSearchProvider: IAlgoliaSearchProvider): IUnauthenticatedFennoTroApiService {

        return UnauthenticatedFennoTroApiService(activity, retrofitProvider, asyncFactory, realm, errorHandlingService, logger, sharedPreferences, algoliaSearchProvider)
    }

    /**
     * The presenter is given the activity as its Context. It later casts that Context back to
     * Activity to finish the screen, so this argument has to stay an Activity.
     */
    @PerActivity
    @Provides
    internal fun providesDisplayMediaPresenter(realmRepository: RealmRepository,
                                               logger: BaseLogger,
                                               sharedPreferences: SharedPreferences,
                                               errorHandlingService: IErrorHandlingService,
                                               fennoTroApiService: IFennoTroApiService,
                                               unauthenticatedApiService: IUnauthenticatedFennoTroApiService,
                                               pleaToShareService: IPleaToShareService): IDisplayMediaPresenter {
        return DisplayMediaPresenter(  realmRepository, logger, pleaToShareService, activity)
    }



}
