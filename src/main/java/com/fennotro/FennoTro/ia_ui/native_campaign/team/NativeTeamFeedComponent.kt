/*
 * Dagger component that injects the team-feed activity, combining bindings from its three modules
 * with those exposed by ApplicationComponent.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.team

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.SocialShareModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity

import dagger.Component

/**
 * Bindings marked with this scope are created once per built component and are kept only as long
 * as that component instance.
 */
@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [NativeTeamFeedModule::class, SocialShareModule::class, DataModule::class])
interface NativeTeamFeedComponent : AbstractActivityComponent {

    fun inject(nativeTeamFeedActivity: NativeTeamFeedActivity)
}
