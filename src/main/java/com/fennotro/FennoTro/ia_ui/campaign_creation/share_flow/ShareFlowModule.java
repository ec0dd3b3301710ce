/*
 * Dagger module that supplies per-activity objects for the share flow, each built around the
 * Activity given to its constructor. Dagger resolves the other parameters from the graph and calls
 * these methods. The team logger feeds the teams service, which in turn feeds the share flow
 * presenter. Each method carries the @PerActivity scope, so a component with that scope reuses one
 * result per binding instead of calling the method again. A new module instance is needed for each
 * Activity it serves.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.share_flow;

import android.app.Activity;
import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.TeamLogger;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.TeamsService;
import com.FennoTro.FennoTro.injection.annotations.PerActivity;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.FennoTro.services.IShareSheetDelegate;
import com.FennoTro.FennoTro.services.ShareConfigService;
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.Module;
import dagger.Provides;

@Module
public class ShareFlowModule {
    /**
     * The Activity handed to every object built below; it is held for the module's lifetime.
     */
    private final Activity activity;

    /**
     * Takes the Activity that the services and logger built here will receive.
     */
    public ShareFlowModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Exposes the constructor's Activity to the graph so other bindings can inject it.
     */
    @PerActivity
    @Provides
    Activity activity() {
        return (Activity) activity;
    }

    /**
     * Builds the share configuration service from the activity, API service, repository, logger
     * and error handler, in that constructor order.
     */
    @PerActivity
    @Provides
    IShareConfigService providesIShareConfigService(IFennoTroApiService fennoTroApiService,
                                                    IErrorHandlingService errorHandlingService,
                                                    BaseLogger baseLogger,
                                                    RealmRepository realmRepository,
                                                    SharedPreferences prefs) {
        return new ShareConfigService(
                activity,
                fennoTroApiService,
                realmRepository,
                baseLogger,
                errorHandlingService
        );
    }

    /**
     * The teams service takes an ITeamLogger, which Dagger resolves through providesTeamLogger
     * below, so both are built around the same activity.
     */
    @PerActivity
    @Provides
    ITeamsService providesTeamsService(IFennoTroApiService fennoTroService,
                                                    BaseLogger baseLogger,
                                                    IErrorHandlingService errorHandlingService,
                                                    RealmRepository realmRepository,
                                                    SharedPreferences prefs,
                                                    IExperimentsManager experimentsManager,
                                       ITeamLogger teamLogger) {
        return new TeamsService(
                activity,
                fennoTroService,
                baseLogger,
                errorHandlingService,
                realmRepository,
                prefs,
                experimentsManager,
                teamLogger
        );
    }

    /**
     * Wraps the shared BaseLogger together with the activity in a TeamLogger; the result is also a
     * dependency of providesTeamsService.
     */
    @PerActivity
    @Provides
    ITeamLogger providesTeamLogger(BaseLogger logger) {
        return new TeamLogger(
                activity,
                logger
        );
    }

    //region Provide Presenter
    @PerActivity
    @Provides
    IShareFlowPresenter providesNewActivityTemplatePresenter(SharedPreferences prefs,
                                                             IShareSheetDelegate delegate,
                                                             IFennoTroApiService services,
                                                             RealmRepository repository,
                                                             IGFMPermissionsService gfmPermissionsService,
                                                             IErrorHandlingService errorHandlingService,
                                                             BaseLogger baseLogger,
                                                             IShareConfigService shareConfigService,
                                                             ITeamsService teamsService) {

        // Passes the preferences, share sheet delegate, API service, repository, error handler,
        // logger and teams service in the order the presenter's constructor expects. Within one
        // scoped component, the teams service passed here is the same one other ITeamsService
        // users receive.
        return new ShareFlowPresenter(
                prefs,
                delegate,
                services,
                repository,
                errorHandlingService,
                baseLogger,
                teamsService
        );
    }
    //endregion
}
