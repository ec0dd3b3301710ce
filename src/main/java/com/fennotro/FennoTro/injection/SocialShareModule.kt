/*
 * Dagger module for one activity. It builds the social network services, the permissions service,
 * the experiments manager, the share sheet delegate and the campaign bottom sheet, each bound to
 * the activity passed to the constructor. Each method is @PerActivity, so one component of that
 * scope reuses one instance of each. The share sheet takes the network services as parameters, so
 * the same instances it uses are the ones injected elsewhere in that activity. The email and
 * Instagram services are not provided here; they are built inside the share sheet method, and it
 * owns them.
 */
package com.FennoTro.FennoTro.injection

import android.app.Activity
import android.content.SharedPreferences
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.FennoTro.services.EmailService
import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.FennoTro.services.GFMPermissionsService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService
import com.FennoTro.FennoTro.services.IShareSheetDelegate
import com.FennoTro.FennoTro.services.InstagramService
import com.FennoTro.FennoTro.services.ShareCampaignBottomSheetService
import com.FennoTro.FennoTro.services.ShareService
import com.FennoTro.FennoTro.services.SnapchatService
import com.FennoTro.FennoTro.services.TextMessageService
import com.FennoTro.FennoTro.services.TikTokService
import com.FennoTro.FennoTro.services.TwitterService
import com.FennoTro.FennoTro.services.WhatsAppService
import com.FennoTro.FennoTro.services.YouTubeService
import com.FennoTro.FennoTro.services.experiments.ExperimentsManager
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import dagger.Module
import dagger.Provides

/**
 * The share networks of an activity and the share sheet that shares through them, each built on
 * that activity.
 */
@Module
class SocialShareModule(private val activity: Activity) {

    /**
     * Needs IShareSheetDelegate, so the graph builds the ShareService below first. This bottom
     * sheet and the share sheet then get the same experiments manager and repository within one
     * activity scope.
     */
    @PerActivity
    @Provides
    internal fun providesShareShareCampaignBottomSheetService(
            shareSheetDelegate: IShareSheetDelegate,
            logger: BaseLogger,
            experimentsManager: IExperimentsManager,
            realmRepository: RealmRepository
    ): IShareCampaignBottomSheetService =
            ShareCampaignBottomSheetService(activity, logger, experimentsManager, shareSheetDelegate, realmRepository)

    /**
     * Snapchat and YouTube need only the activity and the logger; they take no API or repository.
     */
    @PerActivity
    @Provides
    internal fun providesSnapchatService(logger: BaseLogger): SnapchatService = SnapchatService(activity, logger)

    @PerActivity
    @Provides
    internal fun providesTextMessagingService(realmRepository: RealmRepository, logger: BaseLogger): TextMessageService =
            TextMessageService(activity, realmRepository, logger)

    /**
     * TikTok gets the API service and error handling, but neither the logger nor the repository,
     * unlike the other networks here.
     */
    @PerActivity
    @Provides
    internal fun providesTikTokService(fennoTroApiService: IFennoTroApiService, errorHandlingService: IErrorHandlingService): TikTokService =
            TikTokService(activity, fennoTroApiService, errorHandlingService)

    /**
     * Twitter, WhatsApp and text messaging are built the same way: activity, repository, logger.
     */
    @PerActivity
    @Provides
    internal fun providesTwitterService(realmRepository: RealmRepository, logger: BaseLogger): TwitterService =
            TwitterService(activity, realmRepository, logger)

    @PerActivity
    @Provides
    internal fun providesWhatsAppService(realmRepository: RealmRepository, logger: BaseLogger): WhatsAppService =
            WhatsAppService(activity, realmRepository, logger)

    @PerActivity
    @Provides
    internal fun providesYouTubeService(logger: BaseLogger): YouTubeService = YouTubeService(activity, logger)

    /**
     * Facebook takes the most dependencies of the networks here, including shared preferences,
     * which no other provider in this module asks for.
     */
    @PerActivity
    @Provides
    internal fun providesFacebookService(
            logger: BaseLogger,
            fennoTroApiService: IFennoTroApiService,
            errorHandlingService: IErrorHandlingService,
            sharedPreferences: SharedPreferences,
            realmRepository: RealmRepository
    ): FacebookService = FacebookService(activity, logger, fennoTroApiService, errorHandlingService, sharedPreferences, realmRepository)

    /**
     * Bound to the interface so consumers, such as the share sheet, depend on
     * IGFMPermissionsService, not on GFMPermissionsService.
     */
    @PerActivity
    @Provides
    internal fun providesIGFMPermissionsService(logger: BaseLogger): IGFMPermissionsService = GFMPermissionsService(activity, logger)

    /**
     * The experiments manager is provided in this module, so both share sheets read experiment
     * flags through one ExperimentsManager per activity scope.
     */
    @PerActivity
    @Provides
    internal fun providesExperimentsManager(realmRepository: RealmRepository): IExperimentsManager = ExperimentsManager(realmRepository)

    /**
     * The share sheet: ShareService sharing through the networks above.
     */
    @PerActivity
    @Provides
    internal fun providesShareSheetDelegate(
            fennoTroApiService: IFennoTroApiService,
            textMessageService: TextMessageService,
            twitterService: TwitterService,
            snapchatService: SnapchatService,
            facebookService: FacebookService,
            whatsAppService: WhatsAppService,
            tikTokService: TikTokService,
            permissionsService: IGFMPermissionsService,
            errorHandlingService: IErrorHandlingService,
            logger: BaseLogger,
            experimentsManager: IExperimentsManager,
            realmRepository: RealmRepository
    ): IShareSheetDelegate = ShareService(activity, fennoTroApiService, EmailService(activity, logger), textMessageService,
            InstagramService(activity, fennoTroApiService), twitterService, snapchatService, facebookService, whatsAppService,
            tikTokService, permissionsService, errorHandlingService, logger, experimentsManager, realmRepository)
}
