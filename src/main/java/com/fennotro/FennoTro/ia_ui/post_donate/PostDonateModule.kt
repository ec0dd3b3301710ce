/*
 * Dagger module for the post-donation screen. It hands out the activity it was built with, scoped
 * once per activity. It builds the post-donate presenter from injected services. Because the
 * presenter provider has no scope, each injection request gets a fresh presenter.
 */
package com.FennoTro.FennoTro.ia_ui.post_donate

import android.app.Activity

import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import dagger.Module
import dagger.Provides

@Module
class PostDonateModule(private val activity: Activity) {

    /**
     * Scoped with PerActivity, so every consumer inside one activity component receives this same
     * Activity instance.
     */
    @PerActivity
    @Provides
    internal fun activity(): Activity {
        return activity
    }

    /**
     * Unscoped provider: Dagger calls it again for every request, and all five dependencies are
     * passed straight into the constructor.
     */
    @Provides
    internal fun providesPostDonatePresenter(realmRepository: RealmRepository,
                                             logger: BaseLogger,
                                             shareCampaignBottomSheetService: IShareCampaignBottomSheetService,
                                             fennotroApiService: IFennoTroApiService,
                                             errorHandlingService: IErrorHandlingService): IPostDonatePresenter {
        return PostDonatePresenter(realmRepository, logger, shareCampaignBottomSheetService, fennotroApiService, errorHandlingService)
    }
}
