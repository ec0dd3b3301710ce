/*
 * Dagger module that assembles the native search screen around one activity. Data flows from the
 * unauthenticated API client built here into SearchRepository, and that repository is passed to
 * NativeSearchPresenter together with realm, error-handling, logging, sharing and preference
 * dependencies. Every provider is per-activity, so within one component the repository injected
 * anywhere is the same object the presenter holds. The component builder must be given this module
 * because its constructor takes the activity.
 */
package com.FennoTro.FennoTro.ia_ui.native_search

import android.app.Activity
import android.content.SharedPreferences

import com.FennoTro.FennoTro.ia_ui.search_base.ISearchPresenter
import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository
import com.FennoTro.FennoTro.ia_ui.search_base.SearchRepository
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.FennoTro.services.HeartService
import com.FennoTro.FennoTro.services.IHeartService
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService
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
class NativeSearchModule(private val activity: Activity) {


    @PerActivity
    @Provides
    internal fun activity(): Activity {
        return this.activity
    }

    /**
     * Builds the client that providesSearchRepository below depends on; besides the activity it
     * needs an Algolia search provider, which this module does not create itself.
     */
    @PerActivity
    @Provides
    internal fun providesUnauthenticatedFennoTroApiRestClient(
        retrofitProvider: IRetrofitProvider,
        asyncFactory: IAsyncFactory,
        realm: Realm,
        errorHandlingService: IErrorHandlingService, logger: BaseLogger,
        sharedPreferences: SharedPreferences,
        algoliaSearchProvider: IAlgoliaSearchProvider
    ): IUnauthenticatedFennoTroApiService {
        return UnauthenticatedFennoTroApiService(
            this.activity, retrofitProvider, asyncFactory, realm, errorHandlingService, logger,
            sharedPreferences, algoliaSearchProvider
        )
    }

    /**
     * The constructor takes the unauthenticated service before fennoTroApiService. Dagger resolves
     * parameters by type, so only the order inside the constructor call matters.
     */
    @PerActivity
    @Provides
    internal fun providesSearchRepository(
        fennoTroApiService: IFennoTroApiService,
        unauthenticatedFennoTroApiService: IUnauthenticatedFennoTroApiService,
        realmRepository: RealmRepository,
        logger: BaseLogger, sharedPreferences: SharedPreferences
    ): ISearchRepository {
        return SearchRepository(
            this.activity,
            unauthenticatedFennoTroApiService,
            fennoTroApiService,
            realmRepository,
            logger,
            sharedPreferences
        )
    }

    /**
     * No provider in this module consumes this service, so it reaches only classes the component
     * injects directly.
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
            this.activity,
            apiService,
            realmRepository,
            logger,
            errorHandlingService
        )
    }

    /**
     * Returns the presenter as ISearchPresenter; IShareCampaignBottomSheetService is not provided
     * here and has to come from SocialShareModule, DataModule or ApplicationComponent.
     */
    @PerActivity
    @Provides
    internal fun providesISearchPresenter(
        realmRepository: RealmRepository,
        errorHandlingService: IErrorHandlingService, baseLogger: BaseLogger,
        shareCampaignBottomSheetService: IShareCampaignBottomSheetService,
        sharedPreferences: SharedPreferences,
        searchRepository: ISearchRepository
    ): ISearchPresenter {
        return NativeSearchPresenter(
            realmRepository,
            errorHandlingService,
            baseLogger,
            shareCampaignBottomSheetService,
            sharedPreferences,
            searchRepository
        )
    }

}
