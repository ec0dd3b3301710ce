/*
 * A Dagger module for one team contacts picker. It keeps the activity and view given at
 * construction, and each @PerActivity @Provides method builds one object from them and its
 * parameters. The objects depend on one another only through those parameters: the teams service
 * takes the experiments manager and team logger, and the presenter takes the teams service,
 * permissions service, team logger and avatar generator. TeamContactsPickerActivity calls these
 * methods through their factory classes, and each such call makes a new object. The activity must
 * therefore pass one team logger to both consumers itself.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts;

import android.app.Activity;
import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.TeamLogger;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.TeamsService;
import com.FennoTro.FennoTro.injection.annotations.PerActivity;
import com.FennoTro.FennoTro.services.GFMPermissionsService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.avatars.IIinitialsAvatarBitmapGenerator;
import com.FennoTro.FennoTro.services.avatars.InitialsAvatarBitmapGenerator;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.FennoTro.services.experiments.ExperimentsManager;
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.Provides;

/** Provides the team contacts picker's presenter and services for one picker screen and its view. */
@dagger.Module
public class TeamContactsPickerModule {

    /**
     * Handed to every object this module builds, as its context or host activity.
     */
    private final Activity activity;
    /**
     * Used only by the presenter.
     */
    private final TeamContactsPickerView view;

    public TeamContactsPickerModule(Activity activity, TeamContactsPickerView view) {
        this.activity = activity;
        this.view = view;
    }

    @PerActivity
    @Provides
    IGFMPermissionsService providesGfmPermissionsService(BaseLogger logger) {
        // A new permissions service bound to the picker's activity, logging through the given
        // logger.
        return new GFMPermissionsService(activity, logger);
    }

    @PerActivity
    @Provides
    IExperimentsManager providesExperimentManager(RealmRepository realmRepository) {
        // Reads experiments through the Realm repository; the teams service is its consumer here.
        return new ExperimentsManager(realmRepository);
    }

    @PerActivity
    @Provides
    ITeamLogger providesTeamLogger(BaseLogger logger) {
        // Built from the activity and base logger; both the teams service and the presenter take
        // it.
        return new TeamLogger(activity, logger);
    }

    @PerActivity
    @Provides
    IIinitialsAvatarBitmapGenerator iIinitialsAvatarBitmapGenerator() {
        // Used only by the presenter, which receives it as its last argument.
        return new InitialsAvatarBitmapGenerator(activity);
    }

    @PerActivity
    @Provides
    ITeamsService providesTeamsService(IFennoTroApiService fennoTroApiService, BaseLogger logger,
                                       IErrorHandlingService errorHandlingService, RealmRepository realmRepository,
                                       SharedPreferences sharedPreferences, IExperimentsManager experimentsManager,
                                       ITeamLogger teamLogger) {
        // Combines the API, error handling, Realm, shared preferences, experiments and team
        // logging services with the activity; the presenter receives the result.
        return new TeamsService(activity, fennoTroApiService, logger, errorHandlingService, realmRepository,
                sharedPreferences, experimentsManager, teamLogger);
    }

    @PerActivity
    @Provides
    ITeamContactsPickerPresenter providesNewActivityTemplatePresenter(IFennoTroApiService fennoTroApiService,
                                                                     RealmRepository realmRepository,
                                                                     IErrorHandlingService errorHandlingService,
                                                                     BaseLogger logger, ITeamsService teamsService,
                                                                     IGFMPermissionsService igfmPermissionsService,
                                                                     RxBus rxBus, ITeamLogger teamLogger,
                                                                     IIinitialsAvatarBitmapGenerator iIinitialsAvatarBitmapGenerator) {
        // The presenter is the only object given the view, so it is the one that drives the
        // screen.
        return new TeamContactsPickerPresenter(activity, view, fennoTroApiService, realmRepository, errorHandlingService,
                logger, teamsService, igfmPermissionsService, rxBus, teamLogger, iIinitialsAvatarBitmapGenerator);
    }
}
