/*
 * Dagger graph for the location setup activity: it combines ApplicationComponent's bindings with
 * LocationSetupActivityModule and injects them into LocationSetupActivity, so each @PerActivity
 * provider yields one instance per component.
 */
package com.FennoTro.FennoTro.ia_ui.location_setup

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.annotations.PerActivity

import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(LocationSetupActivityModule::class))
interface LocationSetupActivityComponent : AbstractActivityComponent {
    fun inject(locationSetupActivity: LocationSetupActivity)
}
