/*
 * Dagger module for the donations screen that keeps the activity it was built with and provides
 * it, a heart service and the presenter, each once per activity scope. The presenter gets the
 * heart service provided here, along with API, storage, logging, Facebook and error-handling
 * dependencies from the rest of the graph.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.donations

import android.app.Activity

import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.FennoTro.services.HeartService
import com.FennoTro.FennoTro.services.IHeartService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import dagger.Module
import dagger.Provides

@Module
class NativeCampaignDonationsModule(private val activity: Activity) {

    /**
     * Binds the constructor's activity, so anything in this component that asks for Activity
     * receives that same instance.
     */
    @PerActivity
    @Provides
    internal fun activity(): Activity {
        return activity
    }

    @PerActivity
    @Provides
    internal fun providesHeartService(apiService: IFennoTroApiService, realmRepository: RealmRepository, logger: BaseLogger, errorHandlingService: IErrorHandlingService): IHeartService {
        // HeartService takes the stored activity field directly rather than through the Activity
        // binding above.
        return HeartService(activity, apiService, realmRepository, logger, errorHandlingService)
    }

    @PerActivity
    @Provides
    internal fun providesNewActivityTemplatePresenter(apiService: IFennoTroApiService,
                                                      realmRepository: RealmRepository,
                                                      logger: BaseLogger,
                                                      heartService: IHeartService,
                                                      facebookService: FacebookService,
                                                      errorHandlingService: IErrorHandlingService): INativeCampaignDonationsPresenter {
        // The IHeartService comes from providesHeartService, so within one scope the presenter
        // shares that single instance.
        return NativeCampaignDonationsPresenter(apiService, realmRepository, logger, heartService, facebookService, errorHandlingService)
    }
}
