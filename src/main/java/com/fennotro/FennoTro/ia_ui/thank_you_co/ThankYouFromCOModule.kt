/*
 * Dagger module that supplies the per-activity objects for the thank-you screen, built around the
 * Activity passed to its constructor. It hands that Activity to the graph, builds an
 * unauthenticated API service from it plus graph-supplied dependencies, and builds the presenter.
 * Every provider is annotated @PerActivity, so within one scoped component each binding resolves
 * to a single instance.
 */
package com.FennoTro.FennoTro.ia_ui.thank_you_co

import android.app.Activity
import android.content.SharedPreferences

import com.FennoTro.FennoTro.injection.annotations.PerActivity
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
class ThankYouFromCOModule(private val activity: Activity) {

    /**
     * Exposes the constructor-supplied Activity so other bindings in this graph can depend on
     * Activity.
     */
    @PerActivity
    @Provides
    internal fun activity(): Activity {
        return this.activity
    }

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
        // The Activity passed here is the module's own field, not a graph parameter, and the
        // arguments follow the service constructor's order.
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
     * The presenter gets the authenticated IFennoTroApiService from the graph, not the
     * unauthenticated service provided above.
     */
    @PerActivity
    @Provides
    internal fun providesThankYouFromCOPresenter(
        realmRepository: RealmRepository,
        logger: BaseLogger,
        sharedPreferences: SharedPreferences,
        errorHandlingService: IErrorHandlingService,
        fennoTroApiService: IFennoTroApiService
    ): IThankYouFromCOPresenter {
        // The presenter gets no Activity, and its donationId and campaignId stay 0 until the
        // caller assigns them before calling getThankYou.
        return ThankYouFromCOPresenter(
            realmRepository,
            logger,
            sharedPreferences,
            errorHandlingService,
            fennoTroApiService
        )
    }
}
