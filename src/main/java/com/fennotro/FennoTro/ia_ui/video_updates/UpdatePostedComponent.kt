/*
 * Per-activity Dagger component for the update-posted screen. It combines UpdatePostedModule and
 * DataModule with bindings exposed by ApplicationComponent, and it injects UpdatePostedActivity.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity

import dagger.Component

/**
 * PerActivity matches the scope of the module's providers, so scoped instances live as long as
 * this component.
 */
@PerActivity
@Component(
        dependencies = arrayOf(ApplicationComponent::class),
        modules = arrayOf(UpdatePostedModule::class, DataModule::class)
)
interface UpdatePostedComponent : AbstractActivityComponent{
    fun inject(activity: UpdatePostedActivity)
}
