/*
 * Supplies activity-scoped Dagger bindings for the campaign page, each built around the Activity
 * passed to the constructor. The providers take their other dependencies from the graph and return
 * a concrete class behind its interface, so consumers of CampaignPageComponent depend only on the
 * interfaces. The presenter binding pulls in the campaign repository binding defined here, so both
 * resolve within the same component.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign

import android.app.Activity
import android.content.SharedPreferences
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.TeamLogger
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.FennoTro.services.HeartService
import com.FennoTro.FennoTro.services.IHeartService
import com.FennoTro.FennoTro.services.image_control.FaceBuilder
import com.FennoTro.FennoTro.services.image_control.IFaceBuilder
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.search.IAlgoliaSearchProvider
import com.FennoTro.services.api.config.IRetrofitProvider
import com.FennoTro.services.async.IAsyncFactory
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.db.IFennoTroDBService
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService
import com.FennoTro.services.donor.UnauthenticatedFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import dagger.Module
import dagger.Provides
import io.realm.Realm

@Module
class CampaignPageModule(private val activity: Activity) {

    /**
     * Exposes the constructor's Activity to the graph so other bindings can request it by type.
     */
    @PerActivity
    @Provides
    internal fun activity(): Activity = activity

    @PerActivity
    @Provides
    internal fun providesFaceBuilder(logger: BaseLogger): IFaceBuilder = FaceBuilder(activity, logger)

    /**
     * Needs a Realm, SharedPreferences and search provider from the parent graph. Because of
     * PerActivity, the same client instance is reused for the component's lifetime.
     */
    @PerActivity
    @Provides
    internal fun providesUnauthenticatedFennoTroApiRestClient(retrofitProvider: IRetrofitProvider, asyncFactory: IAsyncFactory, realm: Realm, errorHandlingService: IErrorHandlingService, logger: BaseLogger, sharedPreferences: SharedPreferences, algoliaSearchProvider: IAlgoliaSearchProvider): IUnauthenticatedFennoTroApiService = UnauthenticatedFennoTroApiService(activity, retrofitProvider, asyncFactory, realm, errorHandlingService, logger, sharedPreferences, algoliaSearchProvider)

    /**
     * HeartService gets the authenticated API service, not the unauthenticated client.
     */
    @PerActivity
    @Provides
    internal fun providesHeartService(apiService: IFennoTroApiService, realmRepository: RealmRepository, logger: BaseLogger, errorHandlingService: IErrorHandlingService): IHeartService = HeartService(activity, apiService, realmRepository, logger, errorHandlingService)

    /**
     * Receives the unauthenticated client bound above, so the repository holds both API services.
     */
    @PerActivity
    @Provides
    internal fun providesMyCampaignsRepository(fennoTroApiService: IFennoTroApiService, unauthenticatedFennoTroApiService: IUnauthenticatedFennoTroApiService, errorHandlingService: IErrorHandlingService, realmRepository: RealmRepository, logger: BaseLogger, sharedPreferences: SharedPreferences, fennoTroDBService: IFennoTroDBService): INativeCampaignRepository = NativeCampaignRepository(activity, fennoTroApiService, unauthenticatedFennoTroApiService, realmRepository, errorHandlingService, logger, sharedPreferences, fennoTroDBService)

    @PerActivity
    @Provides
    internal fun providesTeamLogger(logger: BaseLogger): ITeamLogger = TeamLogger(activity, logger)

    /**
     * The presenter constructor takes logger before realmRepository, the reverse of this method's
     * parameter order, so keep the argument order matched to the constructor rather than to these
     * parameters.
     */
    @PerActivity
    @Provides
    internal fun provideICampaignPageActivityPresenter(realmRepository: RealmRepository, logger: BaseLogger, errorHandlingService: IErrorHandlingService, nativeCampaignRepository: INativeCampaignRepository): ICampaignPageActivityPresenter = CampaignPageActivityPresenter(logger, realmRepository, errorHandlingService, nativeCampaignRepository)
}
