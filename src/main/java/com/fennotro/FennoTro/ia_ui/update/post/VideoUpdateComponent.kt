/*
 * Per-activity Dagger component that takes app-wide bindings from ApplicationComponent and screen
 * bindings from VideoUpdateModule and DataModule.
 */
package com.FennoTro.FennoTro.ia_ui.update.post

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity

import dagger.Component

@PerActivity
@Component(
    dependencies = arrayOf(ApplicationComponent::class),
    modules = arrayOf(VideoUpdateModule::class, DataModule::class)
)
interface VideoUpdateComponent : AbstractActivityComponent {
    /**
     * Fills the injected fields of the given VideoUpdateActivity from this graph.
     */
    fun inject(activity: VideoUpdateActivity)
}
