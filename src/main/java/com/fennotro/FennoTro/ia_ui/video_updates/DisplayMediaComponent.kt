/*
 * Dagger component for one activity's scope: it builds bindings from DisplayMediaModule and
 * DataModule, takes the rest from ApplicationComponent, and fills the injected fields of
 * DisplayMediaActivity.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity

import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(DisplayMediaModule::class, DataModule::class))
interface DisplayMediaComponent : AbstractActivityComponent {

    fun inject(displayMediaActivity: DisplayMediaActivity)

}
