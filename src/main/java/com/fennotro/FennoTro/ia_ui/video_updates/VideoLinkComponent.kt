/*
 * Dagger component scoped per activity that merges the application component's bindings with
 * DataModule and VideoLinkModule to inject VideoLinkActivity's presenter field.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import dagger.Component

@PerActivity
@Component(
  dependencies = [ApplicationComponent::class], modules = arrayOf(
    DataModule::class,
    VideoLinkModule::class
  )
)
interface VideoLinkComponent: AbstractActivityComponent
{
  fun inject(activity: VideoLinkActivity)
}
