/*
 * Dagger module that wires the nearby-campaigns screen: a GPS and location service, a search
 * repository and an unauthenticated API client feed NearbyCampaignsPresenter. It also offers an
 * experiment factory, experiment logging and a heart service for injection, none of which the
 * presenter receives. The same presenter class is bound twice, once as ISearchPresenter and once
 * as INearbyCampaignsPresenter. All providers are per-activity and share the activity passed to
 * the constructor, so the component builder must receive an instance of this module.
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns

import Experiments.ExperimentFactory
import Experiments.IExperimentFactory

import android.app.Activity
import android.content.SharedPreferences

import com.FennoTro.FennoTro.ia_ui.search_base.ISearchPresenter
import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository
import com.FennoTro.FennoTro.ia_ui.search_base.SearchRepository
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.FennoTro.services.GFMGPSAndLocationService
import com.FennoTro.FennoTro.services.HeartService
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.IHeartService
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService
import com.FennoTro.FennoTro.services.experiments.ExperimentLogging
import com.FennoTro.FennoTro.services.experiments.IExperimentLogging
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

@Module
class NearbyCampaignsActivityModule(private val activity: Activity) {
    @PerActivity
    @Provides
    internal fun activity(): Activity {
        return activity
    }

    /**
     * The location service depends on a permissions service that this module does not build, so
     * that binding must come from ApplicationComponent or the component's other modules.
     */
    @PerActivity
    @Provides
    internal fun provideGpsAndLocationService(
        gfmPermissionsService: IGFMPermissionsService,
        asyncFactory: IAsyncFactory,
        sharedPreferences: SharedPreferences,
        realm: Realm,
        errorHandlingService: IErrorHandlingService,
        retrofitProvider: IRetrofitProvider,
        logger: BaseLogger
    ): IGFMGPSAndLocationService {
        // The constructor takes realm before sharedPreferences, the reverse of the parameter list
        // above; Dagger matches provider parameters by type, so only the order in this call has to
        // line up with the constructor.
        return GFMGPSAndLocationService(
            activity,
            gfmPermissionsService,
            asyncFactory,
            realm,
            sharedPreferences,
            errorHandlingService,
            retrofitProvider,
            logger
        )
    }

    /**
     * Takes no dependencies; one ExperimentFactory is kept per component instance.
     */
    @PerActivity
    @Provides
    internal fun providesExperimentFactory(): IExperimentFactory {
        return ExperimentFactory()
    }

    /**
     * Built the same way as the client in the native search module; the result is passed into
     * providesSearchRepository below.
     */
    @PerActivity
    @Provides
    internal fun providesUnauthenticatedFennoTroApiRestClient(
        retrofitProvider: IRetrofitProvider,
        asyncFactory: IAsyncFactory,
        realm: Realm,
        errorHandlingService: IErrorHandlingService,
        logger: BaseLogger,
        sharedPreferences: SharedPreferences,
        algoliaSearchProvider: IAlgoliaSearchProvider
    ): IUnauthenticatedFennoTroApiService {
        return UnauthenticatedFennoTroApiService(
            activity,
            retrofitProvider,
            asyncFactory,
            realm,
            errorHandlingService,
            logger,
            sharedPreferences,
            algoliaSearchProvider
        )
    }

    /**
     * No provider here consumes this service; it reaches only classes the component injects
     * directly.
     */
    @PerActivity
    @Provides
    internal fun providesHeartService(
        apiService: IFennoTroApiService,
        realmRepository: RealmRepository,
        logger: BaseLogger,
        errorHandlingService: IErrorHandlingService
    ): IHeartService {
        return HeartService(
            activity,
            apiService,
            realmRepository,
            logger,
            errorHandlingService
        )
    }

    /**
     * Wraps BaseLogger; no provider in this module consumes the result.
     */
    @PerActivity
    @Provides
    internal fun providesExperimentLogging(
        logger: BaseLogger
    ): IExperimentLogging {
        return ExperimentLogging(
            logger
        )
    }

    /**
     * Here the parameters already follow the constructor order, with the unauthenticated client
     * first and the authenticated API service second.
     */
    @PerActivity
    @Provides
    internal fun providesSearchRepository(
        unauthenticatedFennoTroApiService: IUnauthenticatedFennoTroApiService,
        fennoTroApiService: IFennoTroApiService,
        realmRepository: RealmRepository,
        logger: BaseLogger,
        sharedPreferences: SharedPreferences
    ): ISearchRepository {
        return SearchRepository(
            activity,
            unauthenticatedFennoTroApiService,
            fennoTroApiService,
            realmRepository,
            logger,
            sharedPreferences
        )
    }

    /**
     * Binds a NearbyCampaignsPresenter under ISearchPresenter, giving it the scoped location
     * service along with the search repository.
     */
    @PerActivity
    @Provides
    fun providesSearchPresenter(
        realmRepository: RealmRepository,
        errorHandlingService: IErrorHandlingService,
        baseLogger: BaseLogger,
        shareCampaignBottomSheetService: IShareCampaignBottomSheetService,
        sharedPreferences: SharedPreferences,
        searchRepository: ISearchRepository,
        igfmgpsAndLocationService: IGFMGPSAndLocationService
    ): ISearchPresenter {
        return NearbyCampaignsPresenter(
            realmRepository,
            errorHandlingService,
            baseLogger,
            shareCampaignBottomSheetService,
            sharedPreferences,
            searchRepository,
            igfmgpsAndLocationService
        )
    }

    /**
     * Same constructor call as providesSearchPresenter but a different binding key, so injecting
     * both ISearchPresenter and INearbyCampaignsPresenter yields two separate presenter objects
     * that receive the same per-activity dependencies.
     */
    @PerActivity
    @Provides
    internal fun providesNearbyCampaignsPresenter(
        realmRepository: RealmRepository,
        errorHandlingService: IErrorHandlingService,
        baseLogger: BaseLogger,
        shareCampaignBottomSheetService: IShareCampaignBottomSheetService,
        sharedPreferences: SharedPreferences,
        searchRepository: ISearchRepository,
        igfmgpsAndLocationService: IGFMGPSAndLocationService
    ): INearbyCampaignsPresenter {
        return NearbyCampaignsPresenter(
            realmRepository,
            errorHandlingService,
            baseLogger,
            shareCampaignBottomSheetService,
            sharedPreferences,
            searchRepository,
            igfmgpsAndLocationService
        )
    }
}
