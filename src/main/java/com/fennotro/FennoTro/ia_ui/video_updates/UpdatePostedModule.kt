/*
 * Dagger module that supplies the activity and builds the update-posted presenter from the
 * repository and logger.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import android.app.Activity

import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger

import dagger.Module
import dagger.Provides

@Module
class UpdatePostedModule (val activity: Activity) {
    @PerActivity
    @Provides
    fun provideActivity() : Activity {
        return activity
    }

    /**
     * Scoped with PerActivity, so one presenter instance is shared for the life of the component.
     */
    @PerActivity
    @Provides
    fun providePresenter(realmRepository: RealmRepository, logger: BaseLogger) : IUpdatePostedPresenter {
        return UpdatePostedPresenter(realmRepository, logger)
    }
}
