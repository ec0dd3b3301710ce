/*
 * Dagger module that supplies the payment-info screen's objects from the Activity passed to its
 * constructor. Every provider is scoped with PerActivity, so a component built with this module
 * hands out one instance of each. The pricing service is built from that activity plus the
 * injected SharedPreferences. The presenter receives the API, logging, Realm, error-handling and
 * pricing services from the graph. The casts make Dagger bind each result to its interface type,
 * which is the type consumers request.
 */
package com.FennoTro.FennoTro.ia_ui.payments

import Experiments.ExperimentFactory
import Experiments.IExperimentFactory
import android.app.Activity
import android.content.SharedPreferences
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.FennoTro.services.pricing.IPricingService
import com.FennoTro.FennoTro.services.pricing.PricingService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import dagger.Module
import dagger.Provides

@Module
class PaymentInfoActivityModule(private val activity: Activity) {

    @PerActivity
    @Provides
    internal fun activity(): Activity {
        return activity
    }

    @PerActivity
    @Provides
    internal fun providesExperimentFactory() = ExperimentFactory() as IExperimentFactory

    @PerActivity
    @Provides
    internal fun providesPricingService(
            sharedPreferences: SharedPreferences
    ) = PricingService(activity, sharedPreferences) as IPricingService

    @PerActivity
    @Provides
    internal fun providesNewActivityTemplatePresenter(
            fennoTroApiService: IFennoTroApiService,
            logger: BaseLogger,
            realmRepository: RealmRepository,
            errorHandlingService: IErrorHandlingService,
            pricingService: IPricingService
    ) = PaymentInfoPresenter(
            fennoTroApiService,
            logger,
            realmRepository,
            errorHandlingService,
            pricingService
    ) as IPaymentInfoPresenter

}
