/*
 * Dagger component for the push settings screen, scoped per activity; it takes bindings from the
 * application component and PushSettingsActivityModule and injects PushSettingsActivity.
 */
package com.FennoTro.FennoTro.ia_ui.main.notification.settings

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.annotations.PerActivity

import dagger.Component

@PerActivity
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [PushSettingsActivityModule::class]
)
interface PushSettingsActivityComponent : AbstractActivityComponent {
    fun inject(activity: PushSettingsActivity)
}
