package com.FennoTro.FennoTro.injection

import android.app.Activity
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService
import com.FennoTro.FennoTro.services.IShareSheetDelegate
import com.FennoTro.FennoTro.services.ShareCampaignBottomSheetService
import com.FennoTro.FennoTro.services.SnapchatService
import com.FennoTro.FennoTro.services.TextMessageService
import com.FennoTro.FennoTro.services.TikTokService
import com.FennoTro.FennoTro.services.TwitterService
import com.FennoTro.FennoTro.services.WhatsAppService
import com.FennoTro.FennoTro.services.YouTubeService
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import dagger.Module
import dagger.Provides

/**
 * The share networks of an activity, each built on that activity.
 */
@Module
class SocialShareModule(private val activity: Activity) {

    @PerActivity
    @Provides
    internal fun providesShareShareCampaignBottomSheetService(
            shareSheetDelegate: IShareSheetDelegate,
            logger: BaseLogger,
            experimentsManager: IExperimentsManager,
            realmRepository: RealmRepository
    ): IShareCampaignBottomSheetService =
            ShareCampaignBottomSheetService(activity, logger, experimentsManager, shareSheetDelegate, realmRepository)

    @PerActivity
    @Provides
    internal fun providesSnapchatService(logger: BaseLogger): SnapchatService = SnapchatService(activity, logger)

    @PerActivity
    @Provides
    internal fun providesTextMessagingService(realmRepository: RealmRepository, logger: BaseLogger): TextMessageService =
            TextMessageService(activity, realmRepository, logger)

    @PerActivity
    @Provides
    internal fun providesTikTokService(fennoTroApiService: IFennoTroApiService, errorHandlingService: IErrorHandlingService): TikTokService =
            TikTokService(activity, fennoTroApiService, errorHandlingService)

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
}
