/*
 * Dagger module that supplies the intro screen's per-activity objects, each built around the
 * Activity passed to its constructor. Dagger builds the FacebookService before the presenter,
 * because providesIntroScreenPresenter takes it as a parameter. Both providers are @PerActivity,
 * so one component instance reuses a single FacebookService and a single presenter.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.intro

import android.app.Activity
import android.content.SharedPreferences

import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import dagger.Module
import dagger.Provides

@Module
class IntroActivityModule(private val activity: Activity) {

    @PerActivity
    @Provides
    internal fun activity(): Activity {
        return activity
    }

    @PerActivity
    @Provides
    internal fun providesFacebookService(
            sharedPreferences: SharedPreferences,
            fennoTroApiService: IFennoTroApiService,
            realmRepository: RealmRepository,
            errorHandlingService: IErrorHandlingService,
            logger: BaseLogger): FacebookService {

        // The constructor's activity is used here rather than an injected one, and the arguments
        // are positional, so their order follows FacebookService's constructor.
        return FacebookService(activity, logger, fennoTroApiService, errorHandlingService, sharedPreferences, realmRepository)

    }

    @PerActivity
    @Provides
    internal fun providesIntroScreenPresenter(
            sharedPreferences: SharedPreferences,
            facebookService: FacebookService,
            rxBus: RxBus,
            logger: BaseLogger,
            errorHandlingService: IErrorHandlingService,
            realmRepository: RealmRepository): IIntroPresenter {

        // Exposed only as IIntroPresenter, and it wraps the same scoped FacebookService that any
        // other injection in this component receives.
        return IntroScreenPresenter(realmRepository, sharedPreferences, facebookService, rxBus, logger, errorHandlingService)

    }
}
