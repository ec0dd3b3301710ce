/*
 * Dagger module that hands the activity it was built with to the per-activity component.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.team_learn_more

import android.app.Activity

import com.FennoTro.FennoTro.injection.annotations.PerActivity

import dagger.Module
import dagger.Provides

@Module
class TeamsOptinLeanMoreModule(private val activity: Activity) {

    /**
     * Scoped, so one component always returns this same instance.
     */
    @PerActivity
    @Provides
    internal fun activity(): Activity {
        return this.activity
    }

}
