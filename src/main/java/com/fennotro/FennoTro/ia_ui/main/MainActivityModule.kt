/*
 * Supplies the main screen's component with its activity, its presenters and the services behind
 * them. Because of the @PerActivity scope, each one is made at most once per component. Every
 * object that needs a context gets the Activity passed to this module's constructor. Dagger fills
 * each provider's parameters by type, from sibling methods here or from other modules of the
 * graph. The provider then passes those parameters to the constructor in the constructor's own
 * order, which often differs from the parameter list.
 */
package com.FennoTro.FennoTro.ia_ui.main

import Experiments.ExperimentFactory
import Experiments.IExperimentFactory
import android.app.Activity
import android.content.SharedPreferences
import com.FennoTro.FennoTro.ia_ui.main.home.HomePresenter
import com.FennoTro.FennoTro.ia_ui.main.home.IHomePresenter
import com.FennoTro.FennoTro.ia_ui.main.notification.INotificationPresenter
import com.FennoTro.FennoTro.ia_ui.main.notification.NotificationPresenter
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.INearbyCampaignsRepository
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.NearbyCampaignsRepository
import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository
import com.FennoTro.FennoTro.ia_ui.search_base.SearchRepository
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.FennoTro.services.AppReviewService
import com.FennoTro.FennoTro.services.GFMAppUrlRouting
import com.FennoTro.FennoTro.services.GFMGPSAndLocationService
import com.FennoTro.FennoTro.services.HeartService
import com.FennoTro.FennoTro.services.IGFMAppUrlRouting
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.IHeartService
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.FennoTro.services.LoggedInContextManageService
import com.FennoTro.FennoTro.services.ShareConfigService
import com.FennoTro.FennoTro.services.YouTubeService
import com.FennoTro.FennoTro.services.bus.RxBus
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
 * The main screen's graph: its presenters and the services of its tabs, each built on the main
 * activity.
 */
@Module
class MainActivityModule(private val activity: Activity) {

    /**
     * Exposes the constructor's Activity to the graph so other bindings and the component can ask
     * for it by type. It is the same object the other methods here capture straight from the
     * field.
     */
    @PerActivity
    @Provides
    internal fun activity(): Activity = activity

    /**
     * One main presenter per component. Its heart service, logged-in context service and app
     * review service are the scoped instances from this module. So within one component, this
     * presenter and the home presenter below hold the same heart service object.
     */
    @PerActivity
    @Provides
    internal fun providesIMainPresenter(
            logger: BaseLogger,
            realmRepository: RealmRepository,
            fennoTroApiService: IFennoTroApiService,
            unauthenticatedFennoTroApiService: IUnauthenticatedFennoTroApiService,
            errorHandlingService: IErrorHandlingService,
            heartService: IHeartService,
            rxBus: RxBus,
            loggedInContextManageService: ILoggedInContextManageService,
            appReviewService: AppReviewService,
            sharedPreferences: SharedPreferences
    ): IMainPresenter = MainPresenter(logger, realmRepository, fennoTroApiService, unauthenticatedFennoTroApiService,
            errorHandlingService, heartService, rxBus, loggedInContextManageService, appReviewService, sharedPreferences)

    /**
     * Takes the preferences from the graph but the activity from the module field. As a scoped
     * binding, later requests within one component reuse the first instance.
     */
    @PerActivity
    @Provides
    internal fun providesAppReviewService(sharedPreferences: SharedPreferences): AppReviewService =
            AppReviewService(activity, sharedPreferences)

    /**
     * Dagger fills these thirteen parameters by type, so their order here does not matter. What
     * matters is HomePresenter's constructor order: logger first, then the API service and Realm
     * repository, as in the call below. The search repository, nearby repository, GPS service,
     * heart service and share config service all come from this module.
     */
    @PerActivity
    @Provides
    internal fun providesIHomePresenter(
            fennoTroApiService: IFennoTroApiService,
            realmRepository: RealmRepository,
            errorHandlingService: IErrorHandlingService,
            logger: BaseLogger,
            unauthenticatedFennoTroApiService: IUnauthenticatedFennoTroApiService,
            sharedPreferences: SharedPreferences,
            shareCampaignBottomSheetService: IShareCampaignBottomSheetService,
            heartService: IHeartService,
            shareConfigService: IShareConfigService,
            searchRepository: ISearchRepository,
            permissionsService: IGFMPermissionsService,
            gpsAndLocationService: IGFMGPSAndLocationService,
            nearbyCampaignsRepository: INearbyCampaignsRepository
    ): IHomePresenter = HomePresenter(logger, fennoTroApiService, realmRepository, errorHandlingService,
            unauthenticatedFennoTroApiService, sharedPreferences, shareCampaignBottomSheetService, heartService,
            shareConfigService, searchRepository, permissionsService, gpsAndLocationService, nearbyCampaignsRepository)

    /**
     * Same reordering as the home presenter. Parameters arrive in any order, and
     * NotificationPresenter receives the logger, API service, Realm repository, error handler and
     * preferences in that order.
     */
    @PerActivity
    @Provides
    internal fun providesINotificationPresenter(
            fennoTroApiService: IFennoTroApiService,
            errorHandlingService: IErrorHandlingService,
            realmRepository: RealmRepository,
            logger: BaseLogger,
            sharedPreferences: SharedPreferences
    ): INotificationPresenter = NotificationPresenter(logger, fennoTroApiService, realmRepository, errorHandlingService, sharedPreferences)

    /**
     * Scoped, so every presenter and service that asks for IHeartService in one component shares
     * this instance, built with the module's activity.
     */
    @PerActivity
    @Provides
    internal fun providesHeartService(
            apiService: IFennoTroApiService,
            realmRepository: RealmRepository,
            logger: BaseLogger,
            errorHandlingService: IErrorHandlingService
    ): IHeartService = HeartService(activity, apiService, realmRepository, logger, errorHandlingService)

    /**
     * Routing depends on the share config service from this module. Requesting it therefore also
     * builds that service if the component has not made it yet.
     */
    @PerActivity
    @Provides
    internal fun providesIGFMAppUrlRoutingService(
            logger: BaseLogger,
            retrofitProvider: IRetrofitProvider,
            realmRepository: RealmRepository,
            sharedPreferences: SharedPreferences,
            shareConfigService: IShareConfigService
    ): IGFMAppUrlRouting = GFMAppUrlRouting(activity, logger, retrofitProvider, realmRepository, sharedPreferences, shareConfigService)

    /**
     * The constructor takes the logger before the API service, the reverse of this parameter list.
     */
    @PerActivity
    @Provides
    internal fun providesILoggedInContextManageService(
            fennoTroApiService: IFennoTroApiService,
            errorHandlingService: IErrorHandlingService,
            logger: BaseLogger,
            realmRepository: RealmRepository,
            sharedPreferences: SharedPreferences
    ): ILoggedInContextManageService =
            LoggedInContextManageService(activity, logger, fennoTroApiService, errorHandlingService, realmRepository, sharedPreferences)

    @PerActivity
    @Provides
    internal fun providesIShareConfigService(
            fennoTroApiService: IFennoTroApiService,
            errorHandlingService: IErrorHandlingService,
            logger: BaseLogger,
            realmRepository: RealmRepository,
            sharedPreferences: SharedPreferences
    ): IShareConfigService = ShareConfigService(activity, fennoTroApiService, realmRepository, logger, errorHandlingService)

    /**
     * Gets the experiment factory bound at the end of this module. Within one component it
     * therefore shares that factory with the plea-to-share service.
     */
    @PerActivity
    @Provides
    internal fun providesNearbyCampaignsRepository(experimentFactory: IExperimentFactory, baseLogger: BaseLogger): INearbyCampaignsRepository =
            NearbyCampaignsRepository(activity, experimentFactory, baseLogger)

    /**
     * YouTubeService is constructed inline with the activity and logger instead of being requested
     * from the graph. Since this binding is scoped, one is made per component together with its
     * plea-to-share service.
     */
    @PerActivity
    @Provides
    internal fun providesPleaToShareService(
            fennoTroApiService: IFennoTroApiService,
            logger: BaseLogger,
            realmRepository: RealmRepository,
            experimentFactory: IExperimentFactory,
            errorHandlingService: IErrorHandlingService,
            permissionsService: IGFMPermissionsService
    ): IPleaToShareService = PleaToShareService(activity, fennoTroApiService, logger, realmRepository, experimentFactory,
            errorHandlingService, YouTubeService(activity, logger), permissionsService)

    /**
     * SearchRepository takes the unauthenticated API service before the authenticated one, the
     * reverse of this parameter list. The unauthenticated one is this module's own binding below.
     */
    @PerActivity
    @Provides
    internal fun providesSearchRepository(
            fennoTroApiService: IFennoTroApiService,
            unauthenticatedFennoTroApiService: IUnauthenticatedFennoTroApiService,
            realmRepository: RealmRepository,
            logger: BaseLogger,
            sharedPreferences: SharedPreferences
    ): ISearchRepository = SearchRepository(activity, unauthenticatedFennoTroApiService, fennoTroApiService, realmRepository, logger, sharedPreferences)

    /**
     * Built here with the Realm instance and search provider taken from the graph. The main
     * presenter, home presenter and search repository all receive this one scoped instance.
     */
    @PerActivity
    @Provides
    internal fun providesUnauthenticatedFennoTroApiService(
            retrofitProvider: IRetrofitProvider,
            asyncFactory: IAsyncFactory,
            realm: Realm,
            errorHandlingService: IErrorHandlingService,
            logger: BaseLogger,
            sharedPreferences: SharedPreferences,
            algoliaSearchProvider: IAlgoliaSearchProvider
    ): IUnauthenticatedFennoTroApiService = UnauthenticatedFennoTroApiService(activity, retrofitProvider, asyncFactory, realm,
            errorHandlingService, logger, sharedPreferences, algoliaSearchProvider)

    /**
     * The permissions service comes from another module of the graph. The constructor takes Realm
     * before the preferences, unlike this parameter list.
     */
    @PerActivity
    @Provides
    internal fun provideGpsAndLocationService(
            permissionsService: IGFMPermissionsService,
            asyncFactory: IAsyncFactory,
            sharedPreferences: SharedPreferences,
            realm: Realm,
            errorHandlingService: IErrorHandlingService,
            retrofitProvider: IRetrofitProvider,
            logger: BaseLogger
    ): IGFMGPSAndLocationService = GFMGPSAndLocationService(activity, permissionsService, asyncFactory, realm, sharedPreferences,
            errorHandlingService, retrofitProvider, logger)

    /**
     * A fresh ExperimentFactory with no dependencies, kept once per component and shared by the
     * nearby repository and the plea-to-share service.
     */
    @PerActivity
    @Provides
    internal fun providesExperimentFactory(): IExperimentFactory = ExperimentFactory()
}
