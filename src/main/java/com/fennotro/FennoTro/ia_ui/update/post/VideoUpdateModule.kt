/*
 * Dagger module that exposes the screen's Activity and builds its presenter, both scoped per
 * activity.
 */
package com.FennoTro.FennoTro.ia_ui.update.post

import android.app.Activity

import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger

import dagger.Module
import dagger.Provides

@Module
class VideoUpdateModule constructor(val activity: Activity) {
    @PerActivity
    @Provides
    fun provideActivity() = activity

    @PerActivity
    @Provides
    fun provideVideoUpdatePresenter(
        realmRepository: RealmRepository,
        logger: BaseLogger
    ): IVideoUpdatePresenter = VideoUpdatePresenter(realmRepository, logger, activity)
}
