/*
 * Activity-scoped Dagger graph for the upload error screen. It takes app-wide bindings from
 * ApplicationComponent, adds UploadErrorModule and DataModule, and injects UploadErrorActivity.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates.error

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(UploadErrorModule::class, DataModule::class))
interface UploadErrorComponent : AbstractActivityComponent {
    fun inject(activity: UploadErrorActivity)
}
