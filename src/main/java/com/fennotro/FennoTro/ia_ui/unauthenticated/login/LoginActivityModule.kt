/*
 * Dagger module that supplies the login screen's services and presenter, each built around the
 * Activity given to its constructor. Dependencies chain as follows: the logged-in-context service
 * and FacebookService feed ClientLoginService. That service, together with FacebookService and
 * GoogleService, feeds the presenter. Dagger resolves this order from the provider parameters, so
 * the order of methods in this class does not matter.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.login

import android.app.Activity
import android.content.SharedPreferences

import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.FennoTro.services.ClientLoginService
import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.FennoTro.services.GoogleService
import com.FennoTro.FennoTro.services.IClientLoginService
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.FennoTro.services.LoggedInContextManageService
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import dagger.Module
import dagger.Provides

@Module
class LoginActivityModule(private val activity: Activity) {

    @PerActivity
    @Provides
    internal fun activity(): Activity {
        return activity
    }

    @PerActivity
    @Provides
    internal fun providesILoggedInContextManageService(
            fennoTroApiService: IFennoTroApiService,
            errorHandlingService: IErrorHandlingService,
            logger: BaseLogger,
            realmRepository: RealmRepository,
            sharedPreferences: SharedPreferences): ILoggedInContextManageService {
        // Bound to the ILoggedInContextManageService interface, so ClientLoginService below
        // receives it through that type and not through the concrete class.
        return LoggedInContextManageService(activity, logger, fennoTroApiService, errorHandlingService, realmRepository, sharedPreferences)
    }

    @PerActivity
    @Provides
    internal fun providesClientLoginService(
            sharedPreferences: SharedPreferences,
            fennoTroApiService: IFennoTroApiService,
            errorHandlingService: IErrorHandlingService,
            logger: BaseLogger,
            loggedInContextManageService: ILoggedInContextManageService,
            facebookService: FacebookService): IClientLoginService {
        // This gets the same scoped FacebookService that the presenter gets, since both come from
        // providesFacebookService within one component.
        return ClientLoginService(activity, sharedPreferences, fennoTroApiService, errorHandlingService, logger, loggedInContextManageService, facebookService)
    }

    @Provides
    internal fun providesILoginPresenter(
            fennoTroApiService: IFennoTroApiService,
            facebookService: FacebookService,
            clientLoginService: IClientLoginService,
            errorHandlingService: IErrorHandlingService,
            rxBus: RxBus,
            logger: BaseLogger,
            sharedPreferences: SharedPreferences,
            googleService: GoogleService,
            realmRepository: RealmRepository): ILoginPresenter {
        // The nine arguments are positional, so their order follows LoginActivityPresenter's
        // constructor, and callers see only the ILoginPresenter interface.
        return LoginActivityPresenter(fennoTroApiService, facebookService, clientLoginService, errorHandlingService, rxBus, logger, sharedPreferences, googleService, realmRepository)
    }

    @PerActivity
    @Provides
    internal fun providesFacebookService(
            sharedPreferences: SharedPreferences,
            fennoTroApiService: IFennoTroApiService,
            realmRepository: RealmRepository,
            errorHandlingService: IErrorHandlingService,
            logger: BaseLogger): FacebookService {
        // Built the same way as the intro module's provider, but this is a separate binding, so
        // each component holds its own FacebookService instance.
        return FacebookService(activity, logger, fennoTroApiService, errorHandlingService, sharedPreferences, realmRepository)
    }

    @PerActivity
    @Provides
    internal fun providesGoogleService(logger: BaseLogger): GoogleService {
        // GoogleService needs only the activity and the logger, and it is scoped so that the
        // presenter reuses one instance per component.
        return GoogleService(activity, logger)
    }
}
