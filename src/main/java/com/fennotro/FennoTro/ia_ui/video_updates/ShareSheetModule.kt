/*
 * Supplies the share sheet's activity and presenter; the PerActivity scope means one component
 * gets the same presenter each time.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import android.app.Activity

import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService

import dagger.Module
import dagger.Provides

@Module
class ShareSheetModule (private val activity: Activity) {

    @PerActivity
    @Provides
    fun provideActivity():Activity{
        return activity
    }

    @PerActivity
    @Provides
    fun providePresenter(fennoTroApiService: IFennoTroApiService,
                          realmRepository: RealmRepository,
                          logger: BaseLogger): IShareSheetPresenter
    {
        // The presenter is built with the API service, repository and logger taken from the
        // component's other bindings.
        return ShareSheetPresenter(fennoTroApiService, realmRepository, logger)
    }
}
