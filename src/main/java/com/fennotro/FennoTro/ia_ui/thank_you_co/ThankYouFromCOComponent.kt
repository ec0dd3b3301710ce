/*
 * Per-activity Dagger component that gets shared bindings from ApplicationComponent and its own
 * from ThankYouFromCOModule and DataModule, then fills ThankYouFromCOActivity's @Inject fields.
 */
package com.FennoTro.FennoTro.ia_ui.thank_you_co

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [ThankYouFromCOModule::class, DataModule::class])
interface ThankYouFromCOComponent : AbstractActivityComponent {
    fun inject(activity: ThankYouFromCOActivity)
}
