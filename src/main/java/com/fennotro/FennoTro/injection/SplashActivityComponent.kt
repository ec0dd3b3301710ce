package com.FennoTro.FennoTro.injection

import com.FennoTro.FennoTro.ia_ui.SplashActivity
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import dagger.Component

/**
 * A component to create a SplashActivity graph allowing to inject splashActivity.
 * This component depends on the application graph and creates a new scope.
 */
@PerActivity
@Component(dependencies = [ApplicationComponent::class],
        modules = [ActivityModule::class, SocialShareModule::class, DataModule::class]) interface SplashActivityComponent : AbstractActivityComponent {

    // Classes that can be injected by this Component
    fun inject(splashActivity: SplashActivity)

}
