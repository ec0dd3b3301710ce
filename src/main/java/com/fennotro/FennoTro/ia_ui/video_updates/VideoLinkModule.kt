/*
 * Dagger module that keeps the activity it was built with, exposes it as the Activity binding and
 * builds the presenter from it plus the graph's API service, Realm repository and logger. Both
 * bindings are cached once per activity scope.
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
class VideoLinkModule(private val activity: Activity)
{
  @PerActivity
  @Provides
  fun provideActivity(): Activity
  {
    return activity
  }
  
  @PerActivity
  @Provides
  fun provideVideoLinkPresenter(fennoTroApiService: IFennoTroApiService, realmRepository: RealmRepository, logger: BaseLogger) : IVideoLinkPresenter
  {
    return VideoLinkPresenter(activity, fennoTroApiService, realmRepository, logger)
  }
}
