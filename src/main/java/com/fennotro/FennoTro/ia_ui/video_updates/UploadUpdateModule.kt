/*
 * A Dagger module that supplies the upload screen's dependencies, each scoped per activity and
 * built around the Activity given to the constructor. The presenter is built from the realm
 * repository, the logger, the API service and the plea-to-share service. That service in turn
 * draws on the experiment factory, the error handling service and the permissions service provided
 * here, plus a YouTube service. Because every binding is @PerActivity, one component returns the
 * same instance of each for all of its injections.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import Experiments.ExperimentFactory
import Experiments.IExperimentFactory
import android.app.Activity
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.FennoTro.services.GFMPermissionsService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.YouTubeService
import com.FennoTro.FennoTro.services.video.IPleaToShareService
import com.FennoTro.FennoTro.services.video.PleaToShareService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import dagger.Module
import dagger.Provides

@Module
class UploadUpdateModule(private val activity: Activity) {

    @PerActivity
    @Provides
    fun provideActivity(): Activity {
        // The constructor's Activity is exposed to the graph so other bindings can request it.
        return activity
    }

    @PerActivity
    @Provides
    internal fun providesYouTubeService(logger: BaseLogger): YouTubeService {
        return YouTubeService(activity, logger)
    }

    @PerActivity
    @Provides
    internal fun providesExperimentFactory(): IExperimentFactory {
        return ExperimentFactory()
    }

    @PerActivity
    @Provides
    internal fun providesPermissionsService(logger: BaseLogger): IGFMPermissionsService {
        return GFMPermissionsService(activity, logger)
    }

    @PerActivity
    @Provides
    fun providesPleaToShareService(
        fennoTroApiService: IFennoTroApiService,
        logger: BaseLogger,
        realmRepository: RealmRepository,
        experimentFactory: IExperimentFactory,
        errorHandlingService: IErrorHandlingService,
        permissionsService: IGFMPermissionsService
    ): IPleaToShareService {
        return PleaToShareService(activity,fennoTroApiService,logger,realmRepository,experimentFactory,errorHandlingService,YouTubeService(activity, logger),permissionsService)
    }

    @PerActivity
    @Provides
    fun providePresenter(
        realmRepository: RealmRepository,
        logger: BaseLogger,
        fennoTroApiService: IFennoTroApiService,
        pleaToShareService: IPleaToShareService
    ): IUploadUpdatePresenter {
        // The presenter receives the activity directly, alongside the injected repository, logger,
        // API service and plea-to-share service.
        return UploadUpdatePresenter(activity,realmRepository,logger, fennoTroApiService,pleaToShareService)
    }

}
