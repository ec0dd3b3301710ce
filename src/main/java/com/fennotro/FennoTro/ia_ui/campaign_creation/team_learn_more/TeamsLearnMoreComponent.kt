/*
 * Dagger component, scoped per activity, that combines the application component with the activity
 * module and injects only the learn-more activity.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.team_learn_more

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.annotations.PerActivity

import dagger.Component

@PerActivity
@Component(dependencies= [ApplicationComponent::class], modules= [TeamsOptinLeanMoreModule::class])
interface TeamsLearnMoreComponent: AbstractActivityComponent {
    fun inject(teamsOptinLearnMoreActivity: TeamsOptinLearnMoreActivity)
}
