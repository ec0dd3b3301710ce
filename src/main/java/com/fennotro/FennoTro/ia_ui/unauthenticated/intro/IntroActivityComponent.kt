/*
 * Per-activity Dagger component that builds the intro screen's dependencies from the application
 * component plus IntroActivityModule and DataModule, then injects them into IntroActivity.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.intro

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity

import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(IntroActivityModule::class, DataModule::class))
interface IntroActivityComponent : AbstractActivityComponent {
    fun inject(introScreenActivity: IntroActivity)
}
