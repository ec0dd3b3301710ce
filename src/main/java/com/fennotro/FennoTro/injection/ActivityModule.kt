/*
 * Dagger module that supplies per-activity services built around the Activity given to its
 * constructor. Every provider is @PerActivity, so within one component each service is created
 * once and then shared by all injection points. Most providers take app-level dependencies from
 * the graph, such as the API service, Realm repository, error handling, logger and shared
 * preferences, and add the module's activity themselves. The experiment factory bound here is also
 * passed into PleaToShareService through the graph, so both see the same instance within a
 * component.
 */
package com.FennoTro.FennoTro.injection

import Experiments.ExperimentFactory
import Experiments.IExperimentFactory
import android.app.Activity
import android.content.SharedPreferences
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.FennoTro.services.AppInstallService
import com.FennoTro.FennoTro.services.IAppInstallService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.FennoTro.services.LoggedInContextManageService
import com.FennoTro.FennoTro.services.ShareConfigService
import com.FennoTro.FennoTro.services.YouTubeService
import com.FennoTro.FennoTro.services.experiments.ExperimentLogging
import com.FennoTro.FennoTro.services.experiments.IExperimentLogging
import com.FennoTro.FennoTro.services.media_picker.IUpdateComposerMediaPickerActionSheetService
import com.FennoTro.FennoTro.services.media_picker.UpdateComposerMediaPickerActionSheetService
import com.FennoTro.FennoTro.services.video.IPleaToShareService
import com.FennoTro.FennoTro.services.video.PleaToShareService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {

    /**
     * Exposes the constructor's activity so other bindings in the graph can depend on Activity.
     */
    @PerActivity
    @Provides
    internal fun activity(): Activity {
        return activity
    }

    /**
     * The service gets the module's activity directly; its constructor takes the API service
     * before the permissions service, the reverse of this method's parameter order.
     */
    @PerActivity
    @Provides
    internal fun providesMediaPickerActionSheetService(
            gfmPermissionsService: IGFMPermissionsService,
            fennoTroApiService: IFennoTroApiService,
            realmRepository: RealmRepository,
            errorHandlingService: IErrorHandlingService,
            logger: BaseLogger
    ): IUpdateComposerMediaPickerActionSheetService =

            UpdateComposerMediaPickerActionSheetService(
                    activity,
                    fennoTroApiService,
                    gfmPermissionsService,
                    realmRepository,
                    errorHandlingService,
                    logger
            )

    /**
     * Has no dependencies; scoping makes the plea-to-share service and any other injectee in the
     * same component share one factory.
     */
    @PerActivity
    @Provides
    internal fun experimentFactory(): IExperimentFactory = ExperimentFactory()

    /**
     * Experiment logging only wraps the shared logger.
     */
    @PerActivity
    @Provides
    internal fun providesExperimentLogging(logger: BaseLogger): IExperimentLogging = ExperimentLogging(logger)

    /**
     * YouTubeService is created inline here, so it is not a graph binding and belongs only to this
     * PleaToShareService instance.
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
    ): IPleaToShareService =

            PleaToShareService(
                    activity,
                    fennoTroApiService,
                    logger,
                    realmRepository,
                    experimentFactory,
                    errorHandlingService,
                    YouTubeService(activity, logger),
                    permissionsService
            )

    /**
     * ShareConfigService receives the activity, API service, repository, logger and error handler,
     * in that order.
     */
    @PerActivity
    @Provides
    internal fun providesIShareConfigService(
            fennoTroApiService: IFennoTroApiService,
            errorHandlingService: IErrorHandlingService,
            logger: BaseLogger,
            realmRepository: RealmRepository,
            sharedPreferences: SharedPreferences
    ): IShareConfigService =

            ShareConfigService(activity, fennoTroApiService, realmRepository, logger, errorHandlingService)

    /**
     * Needs nothing from the graph, but is still one instance per activity component.
     */
    @PerActivity
    @Provides
    internal fun providesAppInstallService(): IAppInstallService = AppInstallService()

    /**
     * Built with the activity, logger, API service, error handling, repository and preferences;
     * scoping keeps one instance for the life of the activity's component.
     */
    @PerActivity
    @Provides
    internal fun providesILoggedInContextManageService(
            sharedPreferences: SharedPreferences,
            fennoTroApiService: IFennoTroApiService,
            errorHandlingService: IErrorHandlingService,
            logger: BaseLogger,
            realmRepository: RealmRepository
    ): ILoggedInContextManageService =

            LoggedInContextManageService(activity, logger, fennoTroApiService, errorHandlingService, realmRepository, sharedPreferences)
}
