/*
 * A per-activity Dagger component that adds UploadUpdateModule and DataModule to the application
 * component's bindings; inject fills the activity's @Inject fields.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [UploadUpdateModule::class, DataModule::class])
interface UploadUpdateComponent : AbstractActivityComponent {
    fun inject(activity: UploadUpdateActivity)
}
