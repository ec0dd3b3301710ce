/*
 * Dagger module that builds the team-feed presenter and its team logger around the activity passed
 * to its constructor. Because the constructor needs that activity, the component builder has to be
 * handed an instance of this module rather than creating one itself. The presenter receives the
 * ITeamLogger produced by providesTeamLogger in this same module. Its other arguments, such as the
 * repository, API service, error service and preferences, must come from ApplicationComponent or
 * the component's other modules.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.team

import android.app.Activity
import android.content.SharedPreferences

import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.TeamLogger
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import dagger.Module
import dagger.Provides

@Module
class NativeTeamFeedModule(private val activity: Activity) {

    @PerActivity
    @Provides
    internal fun activity(): Activity {
        return activity
    }

    @PerActivity
    @Provides
    internal fun providesTeamLogger(logger: BaseLogger): ITeamLogger {
        return TeamLogger(activity, logger)
    }

    @PerActivity
    @Provides
    internal fun providesNativeTeamFeedPresenter(
        logger: BaseLogger,
        realmRepository: RealmRepository, fennoTroApiService: IFennoTroApiService,
        errorHandlingService: IErrorHandlingService,
        sharedPreferences: SharedPreferences,
        teamLogger: ITeamLogger
    ): INativeTeamFeedPresenter {
        return NativeTeamFeedPresenter(
            logger,
            realmRepository,
            fennoTroApiService, errorHandlingService,
            sharedPreferences,
            teamLogger
        )
    }
}
