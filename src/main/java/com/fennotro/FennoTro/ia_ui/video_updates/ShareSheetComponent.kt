/*
 * Dagger component for the share sheet screen. It combines the data, share sheet and social share
 * modules with the application component's bindings, scoped per activity, and injects
 * ShareSheetActivity.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.SocialShareModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity

import dagger.Component

@PerActivity
@Component(modules=[(DataModule::class),(ShareSheetModule::class),(SocialShareModule::class)],
    dependencies = [(ApplicationComponent::class)])
interface ShareSheetComponent: AbstractActivityComponent {
    fun inject(activity: ShareSheetActivity)
}
